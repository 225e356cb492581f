/*
 * Keeps progress in a libGDX Preferences store named NAME, fetched through Gdx.app on every call.
 * Each setter flushes at once, so the value is written before the call returns.
 */
package com.obrora.bekkari.pref;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Saved settings: the current level, the progress (the highest open level), each level's score
 * and the audio setting. A level without a saved score reads -1.
 */
public class Pref {
    public static final int LAST_LEVEL = 32;

    private static final String NAME = "bekkari";
    private static final String CURRENT_LEVEL = "current_level";
    private static final String PROGRESS = "progress";
    private static final String SCORE = "score_";
    private static final String PLAY_AUDIO = "play_audio";

    private static Preferences prefs() {
        return Gdx.app.getPreferences(NAME);
    }

    public static int getCurrentLevel() {
        // Level 1 until a level has been saved.
        return prefs().getInteger(CURRENT_LEVEL, 1);
    }

    public static void setCurrentLevel(int level) {
        prefs().putInteger(CURRENT_LEVEL, level).flush();
    }

    /**
     * Level 1 is open from the start; each increment of the progress opens one more.
     */
    public static boolean isLevelAvailable(int level) {
        // With progress 3, levels 1 to 3 are open.
        return level <= prefs().getInteger(PROGRESS, 1);
    }

    public static void incrementLevelProgress() {
        Preferences prefs = prefs();
        int progress = prefs.getInteger(PROGRESS, 1);
        // Capped at LAST_LEVEL, so further calls leave the progress at 32.
        prefs.putInteger(PROGRESS, Math.min(progress + 1, LAST_LEVEL)).flush();
    }

    public static void putScore(int level, int score) {
        prefs().putInteger(SCORE + level, score).flush();
    }

    public static int getScore(int level) {
        // Keyed per level, as SCORE followed by the level number.
        return prefs().getInteger(SCORE + level, -1);
    }

    public static boolean isPlayAudio() {
        return prefs().getBoolean(PLAY_AUDIO, true);
    }

    public static void setPlayAudio(boolean playAudio) {
        prefs().putBoolean(PLAY_AUDIO, playAudio).flush();
    }
}
