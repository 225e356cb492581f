/*
 * Static helpers over the music and sounds from Assets; currentMusic remembers the playing track's
 * key so that a change of track stops the old one first.
 */
package com.obrora.bekkari.main;

import com.badlogic.gdx.audio.Music;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.pref.Pref;

/**
 * Plays the music and sounds loaded by Assets, and nothing while the audio setting is off. One
 * music plays at a time, looping.
 */
public class AudioPlayer {
    public static final String PLAY_BGM = "game_music";
    public static final String MENU_BGM = "menu_music";

    /**
     * Key of the looping track, or null before any play and after stopMusic.
     */
    private static String currentMusic;

    public static void playMusic(String key) {
        // With audio off, returns without touching a track already playing.
        if (!Pref.isPlayAudio()) {
            return;
        }

        // The same key skips the stop and calls play again on that track.
        if (currentMusic != null && !currentMusic.equals(key)) {
            stopMusic();
        }

        Music music = Assets.getMusic(key);
        music.setLooping(true);
        music.play();
        currentMusic = key;
    }

    public static void stopMusic() {
        if (currentMusic != null) {
            Assets.getMusic(currentMusic).stop();
            currentMusic = null;
        }
    }

    public static void playSound(String key) {
        if (Pref.isPlayAudio()) {
            Assets.getSound(key).play();
        }
    }
}
