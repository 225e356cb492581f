/*
 * A Rectangle, so x, y, width and height are both where the image is drawn and the area that
 * contains tests for touches. ViewGroup decides what is visible and touchable and calls draw and
 * onPressed.
 */
package com.obrora.bekkari.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A rectangle of the UI that draws its image over itself. A hidden view neither draws nor takes
 * touches; a view takes touches only when it has a touch listener.
 */
public class View extends Rectangle {
    private TextureRegion image;
    private boolean hidden;
    private TouchListener touchListener;

    public void setImage(TextureRegion image) {
        this.image = image;
    }

    public TextureRegion getImage() {
        return image;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public boolean isTouchable() {
        return touchListener != null;
    }

    /**
     * Called by the view group when a finger presses this view (pressed true) or is lifted from it.
     */
    protected void onPressed(boolean pressed) {
        // Also covers a listener cleared between press and lift, since the lift reaches the view
        // pressed earlier without a new touchable check.
        if (touchListener == null) {
            return;
        }
        if (pressed) {
            touchListener.onTouchDown();
        } else {
            touchListener.onTouchUp();
        }
    }

    public void draw(Batch batch, float delta) {
        // Without an image nothing is drawn, but the view can still take touches.
        if (image != null) {
            batch.draw(image, x, y, width, height);
        }
    }
}
