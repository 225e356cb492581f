/*
 * Counts the fingers holding this view so it can draw a pressed image. Each onPressed call raises
 * or lowers the count, and draw uses the pressed region while any finger is down, or the base
 * image otherwise.
 */
package com.obrora.bekkari.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.ui.View;

/**
 * A view that takes touches even without a listener and shows its pressed image while any finger
 * holds it.
 */
public class Button extends View {
    private TextureRegion imagePressed;
    /**
     * Presses minus releases, so with two fingers down the button stays pressed until both lift.
     */
    private int fingers;

    public void setImagePressed(TextureRegion imagePressed) {
        this.imagePressed = imagePressed;
    }

    public boolean isTouched() {
        return fingers > 0;
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    @Override
    protected void onPressed(boolean pressed) {
        fingers += pressed ? 1 : -1;
        super.onPressed(pressed);
    }

    @Override
    public void draw(Batch batch, float delta) {
        // Falls back to the normal image when no pressed image is set, so a button with one image
        // still draws while touched.
        TextureRegion region = isTouched() && imagePressed != null ? imagePressed : getImage();
        if (region != null) {
            batch.draw(region, x, y, width, height);
        }
    }
}
