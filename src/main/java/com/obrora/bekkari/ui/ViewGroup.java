/*
 * Keeps the UI views and turns raw input into presses. setCamera has to be called before the first
 * touch, because hit unprojects with it and a null camera throws NullPointerException. touchDown
 * records which view each pointer pressed, and touchUp releases that same view, wherever the
 * finger is lifted.
 */
package com.obrora.bekkari.ui;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * Views drawn in the order they were added. Its input processor unprojects touches with the
 * camera and presses the topmost visible view under each finger, one view per pointer.
 */
public class ViewGroup {
    private final Array<View> views = new Array<>();
    /**
     * Pointer index to the view it pressed, held from touchDown until touchUp.
     */
    private final IntMap<View> pressed = new IntMap<>();
    /**
     * Reused for every touch; unproject overwrites it in place.
     */
    private final Vector3 touchPoint = new Vector3();
    private final InputProcessor inputProcessor = new ViewInputProcessor();
    private Camera camera;

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void addView(View view) {
        views.add(view);
    }

    public InputProcessor getViewInputProcessor() {
        return inputProcessor;
    }

    /**
     * The base group has nothing that changes over time; subclasses add their per-frame work.
     */
    public void update(float delta) {
    }

    public void draw(Batch batch, float delta) {
        for (View view : views) {
            if (!view.isHidden()) {
                view.draw(batch, delta);
            }
        }
    }

    private View hit(int screenX, int screenY) {
        camera.unproject(touchPoint.set(screenX, screenY, 0));

        // Walks from the last view added, which is drawn on top, so where views overlap the
        // visible one gets the touch.
        for (int i = views.size - 1; i >= 0; i--) {
            View view = views.get(i);
            if (!view.isHidden() && view.isTouchable() && view.contains(touchPoint.x, touchPoint.y)) {
                return view;
            }
        }
        return null;
    }

    class ViewInputProcessor extends InputAdapter {

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            View view = hit(screenX, screenY);
            if (view == null) {
                // Returning false leaves a touch that hits no view to any other input processor.
                return false;
            }
            // Kept per pointer, so two fingers can press two views, and the lift goes to this view
            // even if the finger slid off or the view was hidden since.
            pressed.put(pointer, view);
            view.onPressed(true);
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            View view = pressed.remove(pointer);
            if (view == null) {
                // A lift whose press hit nothing is passed on as unhandled.
                return false;
            }
            view.onPressed(false);
            return true;
        }
    }
}
