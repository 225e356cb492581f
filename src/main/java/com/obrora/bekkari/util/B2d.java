/*
 * Cuts textures into TextureRegions: either a whole-texture region or a grid flattened into one
 * array in reading order.
 */
package com.obrora.bekkari.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Texture region helpers.
 */
public class B2d {

    /**
     * Cuts a texture into cols x rows equal tiles, row by row from the top left.
     */
    public static TextureRegion[] tileSheet(Texture texture, int cols, int rows) {
        // Integer division drops leftover pixels at the right and bottom, e.g. a 100-pixel-wide
        // texture in 3 columns gives 33-pixel tiles; cols or rows of 0 throw ArithmeticException.
        TextureRegion[][] tiles = TextureRegion.split(texture, texture.getWidth() / cols, texture.getHeight() / rows);
        TextureRegion[] regions = new TextureRegion[cols * rows];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Row-major index, e.g. in a 4-column sheet row 1, column 2 lands at index 6.
                regions[row * cols + col] = tiles[row][col];
            }
        }
        return regions;
    }

    /**
     * A region covering the whole texture.
     */
    public static TextureRegion tr(Texture texture) {
        return new TextureRegion(texture);
    }
}
