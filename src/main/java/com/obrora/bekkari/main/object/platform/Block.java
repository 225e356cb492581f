/*
 * Block splits its area into a whole number of equal pieces close to the tile size and draws each
 * one, using topImage for the row with the largest y.
 */
package com.obrora.bekkari.main.object.platform;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.world.Platform;

/**
 * A still platform drawn as a grid of about tile-sized pieces: the top row with the top image, the
 * rows below with the image (ground, boxes, circles).
 */
public class Block extends Platform
{
    private TextureRegion image, topImage;
    private float tile;
    
    public Block(float x, float y, float width, float height, TextureRegion image, TextureRegion topImage, float tile)
    {
        super(x, y, width, height);
        this.image = image;
        this.topImage = topImage;
        this.tile = tile;
    }
    
    @Override
    public void draw(Batch batch, float delta)
    {
        // Rounding stretches the pieces to fill the block exactly: width 100 with tile 32 gives 3
        // columns of about 33.3. There is always at least one piece, even for a block narrower
        // than half a tile.
        int cols = Math.max(1, Math.round(width / tile));
        int rows = Math.max(1, Math.round(height / tile));
        float w = width / cols, h = height / rows;
        for( int row = 0; row < rows; row++ )
            for( int col = 0; col < cols; col++ )
                batch.draw(row == rows - 1 ? topImage : image, x + col * w, y + row * h, w, h);
    }
}
