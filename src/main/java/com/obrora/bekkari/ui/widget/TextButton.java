/*
 * Draws the button's image and then a TextView label centred on it; the text and font height go
 * straight to the label.
 */
package com.obrora.bekkari.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A button with a line of text centred on it.
 */
public class TextButton extends Button {
    private final TextView label;

    public TextButton(String text) {
        label = new TextView(text);
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setFontHeight(float fontHeight) {
        label.setFontHeight(fontHeight);
    }

    @Override
    public void draw(Batch batch, float delta) {
        super.draw(batch, delta);

        // Centred from the label's measured size on every draw, e.g. a 200x60 button at (0, 0)
        // with a 100x20 label puts the label at (50, 20).
        label.setPosition(x + (width - label.width) / 2, y + (height - label.height) / 2);
        label.draw(batch, delta);
    }
}
