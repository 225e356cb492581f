/*
 * Draws a score as three star images tinted through the batch color. The first stars slots keep
 * the batch's current tint and the rest use DIMMED, and the tint is put back afterwards.
 */
package com.obrora.bekkari.main.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.ui.View;

/**
 * Three star slots in a row, each size wide: the earned stars are drawn bright, the rest dimmed.
 */
public class Stars extends View {
    private static final Color DIMMED = new Color(0.3f, 0.3f, 0.3f, 0.6f);

    private final TextureRegion star = Assets.getTextureRegion("star");
    private final Color normal = new Color();
    private int stars;

    public Stars(float size) {
        setSize(size * 3, size);
    }

    /**
     * The number of earned stars, 0 to 3.
     */
    public void setStars(int stars) {
        this.stars = stars;
    }

    @Override
    public void draw(Batch batch, float delta) {
        // Each slot is height wide, matching the size given to the constructor.
        float size = height;
        // Copied into the reused normal Color before the loop, so the original tint can be
        // restored without allocating each frame.
        normal.set(batch.getColor());
        for (int i = 0; i < 3; i++) {
            // A count of 2 tints slots 0 and 1 normally and slot 2 dimmed; below 0 dims all three,
            // above 3 lights all.
            batch.setColor(i < stars ? normal : DIMMED);
            batch.draw(star, x + i * size, y, size, size);
        }
        batch.setColor(normal);
    }
}
