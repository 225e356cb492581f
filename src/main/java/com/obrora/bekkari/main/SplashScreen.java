/*
 * Runs twice: the first render only clears to black and sets shown, the second loads the assets,
 * registers the menu, levels and play screens, and switches to the menu.
 */
package com.obrora.bekkari.main;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;

/**
 * The first screen. It shows one blank frame, then loads every asset, builds and registers the
 * other screens and shows the main menu.
 */
public class SplashScreen extends GameScreen {
    private boolean shown;

    public SplashScreen(MainGame mainGame) {
        super(mainGame);
    }

    @Override
    public void renderContent(float delta) {
        glClear(0, 0, 0, 1);

        // Returning here lets one black frame be drawn before Assets.load runs on the next frame.
        if (!shown) {
            shown = true;
            return;
        }

        Assets.load();

        mainGame.addScreen(MyGame.SCREEN_MAIN, new MainMenuScreen(mainGame));
        mainGame.addScreen(MyGame.SCREEN_LEVELS, new LevelsScreen(mainGame));
        mainGame.addScreen(MyGame.SCREEN_PLAY, new PlayScreen(mainGame));

        mainGame.setScreen(MyGame.SCREEN_MAIN);
    }
}
