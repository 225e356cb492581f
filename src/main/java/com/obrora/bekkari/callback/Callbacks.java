/*
 * Declares what the game asks of its host: toasts, level failed, completed, started and paused
 * events, rewarded video checks and playback, and screen show and hide notices.
 */
package com.obrora.bekkari.callback;

import com.badlogic.gdx.Screen;

/**
 * Calls from the game to the Android side (ads, toasts, screen and level events).
 */
public interface Callbacks {

    void toast(String message);

    void onLevelFailed();

    void onLevelCompleted();

    boolean isRewardedVideoAdLoaded();

    void showRewardedVideoAdFromGame();

    void onShowScreen(Screen targetScreen);

    void onHideScreen(Screen targetScreen);

    void onStartLevel();

    void onPauseLevel();
}
