/*
 * Measures and draws one string with a private BitmapFont. The font scale is chosen so that
 * capitals match a requested height. Every text or height change calls measure, which updates the
 * view's width and height from a GlyphLayout; draw then renders at that same scale.
 */
package com.obrora.bekkari.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.obrora.bekkari.ui.View;

/**
 * A line of text in libGDX's built-in font, scaled so that its capitals are the font height tall.
 * width and height are the measured text, with y at the bottom of the capitals.
 */
public class TextView extends View {
    private final BitmapFont font = new BitmapFont();
    private final GlyphLayout layout = new GlyphLayout();
    private final Color color = new Color(Color.WHITE);
    private String text = "";
    private float scale = 1;

    public TextView() {
        measure();
    }

    public TextView(String text) {
        this.text = text;
        measure();
    }

    public void setText(String text) {
        this.text = text;
        measure();
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    public void setFontHeight(float fontHeight) {
        // Resets the scale first so getCapHeight gives the unscaled cap height and repeated calls
        // don't compound, e.g. a height of 20 over a cap height of 10 gives a scale of 2.
        font.getData().setScale(1);
        scale = fontHeight / font.getCapHeight();
        measure();
    }

    private void measure() {
        // The scale lives in the font's shared data, so it is set again before measuring and
        // before drawing.
        font.getData().setScale(scale);
        layout.setText(font, text);
        width = layout.width;
        height = layout.height;
    }

    @Override
    public void draw(Batch batch, float delta) {
        font.getData().setScale(scale);
        font.setColor(color);
        // BitmapFont draws downward from the given y, so passing y plus the measured height keeps
        // y at the bottom of the text.
        font.draw(batch, text, x, y + height);
    }
}
