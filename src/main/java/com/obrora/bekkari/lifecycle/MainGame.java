/*
 * Owns what every screen shares: the listener, the two cameras, the Size values and one sprite
 * batch, all but the listener built in create. Screens sit in a name map; setScreen by name looks
 * one up and goes through the overridden setScreen, which wraps the libGDX switch with hide and
 * show reports to the listener.
 */
package com.obrora.bekkari.lifecycle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ObjectMap;
import com.obrora.bekkari.callback.Callbacks;

/**
 * The game: an 800x480 world camera and UI camera, the sprite batch, and the screens registered
 * by name. Every screen change is reported to the listener.
 */
public abstract class MainGame extends Game {
    private static final float WIDTH = 800;
    private static final float HEIGHT = 480;

    public Callbacks listener;
    public OrthographicCamera worldCamera;
    public OrthographicCamera uiCamera;
    public Size size;
    public SpriteBatch batch;

    /**
     * A later addScreen under the same name replaces the earlier screen.
     */
    private final ObjectMap<String, GameScreen> screens = new ObjectMap<>();

    public MainGame(Callbacks listener) {
        this.listener = listener;
    }

    @Override
    public void create() {
        size = new Size();
        size.worldWidth = WIDTH;
        size.worldHeight = HEIGHT;
        size.uiWidth = WIDTH;
        size.uiHeight = HEIGHT;
        // 480 with the sizes above.
        size.uiSize = Math.min(WIDTH, HEIGHT);

        worldCamera = new OrthographicCamera();
        worldCamera.setToOrtho(false, size.worldWidth, size.worldHeight);

        uiCamera = new OrthographicCamera();
        uiCamera.setToOrtho(false, size.uiWidth, size.uiHeight);

        batch = new SpriteBatch();
    }

    public void addScreen(String name, GameScreen screen) {
        screens.put(name, screen);
    }

    /**
     * The screen registered under name, or null.
     */
    public GameScreen getScreen(String name) {
        return screens.get(name);
    }

    public void setScreen(String name) {
        // An unregistered name passes null on, leaving no screen and reporting null to
        // onShowScreen.
        setScreen(getScreen(name));
    }

    @Override
    public void setScreen(Screen screen) {
        // Read before super.setScreen replaces it; the listener hears the hide before the old
        // screen's own hide, and the show after the new screen's show.
        Screen old = getScreen();
        if (old != null) {
            listener.onHideScreen(old);
        }

        super.setScreen(screen);

        listener.onShowScreen(screen);
    }

    public void exit() {
        Gdx.app.exit();
    }
}
