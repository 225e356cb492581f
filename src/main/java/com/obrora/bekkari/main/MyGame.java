/*
 * Sets up the game: it defines string keys for screens and shows a SplashScreen once the base
 * create() has run. On dispose it releases the shared assets. exit() passes to the base exit only
 * when a screen is registered under SCREEN_MAIN and that screen is current.
 */
package com.obrora.bekkari.main;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.callback.Callbacks;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;

public class MyGame extends MainGame {
    public static final String SCREEN_PLAY = "play";
    public static final String SCREEN_MAIN = "main";
    public static final String SCREEN_LEVELS = "levels";
    public static final String SCREEN_WE = "we";


    public MyGame(Callbacks listener) {
        super(listener);
    }

    @Override
    public void create() {
        super.create();

        setScreen(new SplashScreen(this));
    }

    @Override
    public void dispose() {
        Assets.dispose();
    }

    @Override
    public void exit() {
        GameScreen screen = getScreen(SCREEN_MAIN);

        // If no main screen is registered, or another screen is showing, the exit request does
        // nothing.
        if (screen != null) {
            if (getScreen() == screen) {
                super.exit();
            }
        }
    }
}
