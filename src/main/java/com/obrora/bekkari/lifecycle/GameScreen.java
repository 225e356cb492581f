/*
 * Base for screens: render draws the subclass content and, while a fade runs, a black overlay
 * whose alpha falls to zero over FADE_TIME seconds. renderWorld and renderUi switch the shared
 * batch between the two cameras of MainGame, and show installs the processor given earlier through
 * setInputProcessor.
 */
package com.obrora.bekkari.lifecycle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.lifecycle.transition.Transition;

/**
 * A screen of the game. render() draws the content, then the running transition over it; show()
 * hands the input to the processor set before it.
 */
public abstract class GameScreen implements Screen {
    private static final float FADE_TIME = 0.3f;

    protected MainGame mainGame;

    private InputProcessor inputProcessor;
    /**
     * Seconds of fade left; zero or below means no overlay is drawn.
     */
    private float fadeTime;

    public GameScreen(MainGame mainGame) {
        this.mainGame = mainGame;
    }

    public abstract void renderContent(float delta);

    @Override
    public void render(float delta) {
        // Content first, so the fade is drawn over it.
        renderContent(delta);

        if (fadeTime > 0) {
            // Drawn before the decrease, so the first frame after startTransition is fully black;
            // with 0.15 left the alpha is 0.5.
            drawFade();
            fadeTime -= delta;
        }
    }

    @Override
    public void show() {
        // Passes null on if setInputProcessor was never called.
        Gdx.input.setInputProcessor(inputProcessor);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void dispose() {
    }

    public void setInputProcessor(InputProcessor inputProcessor) {
        this.inputProcessor = inputProcessor;
    }

    public void switchScreen(String name) {
        mainGame.setScreen(name);
    }

    /**
     * SHOW fades the screen in from black.
     */
    public void startTransition(Transition transition) {
        // Any value restarts the fade at full opacity, replacing one already running.
        fadeTime = FADE_TIME;
    }

    public void glClear(float r, float g, float b, float a) {
        Gdx.gl.glClearColor(r, g, b, a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Sets the projection only; call it before drawing in world units, as renderUi does for the
     * UI.
     */
    public void renderWorld() {
        mainGame.worldCamera.update();
        batch().setProjectionMatrix(mainGame.worldCamera.combined);
    }

    public void renderUi() {
        mainGame.uiCamera.update();
        batch().setProjectionMatrix(mainGame.uiCamera.combined);
    }

    public Batch batch() {
        return mainGame.batch;
    }

    /**
     * Leaves the UI projection on the batch and resets the tint to white so later drawing is not
     * faded.
     */
    private void drawFade() {
        renderUi();
        batch().begin();
        batch().setColor(1, 1, 1, fadeTime / FADE_TIME);
        batch().draw(Assets.getTextureRegion("black"), 0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);
        batch().setColor(Color.WHITE);
        batch().end();
    }
}
