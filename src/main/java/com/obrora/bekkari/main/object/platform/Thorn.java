/*
 * It is a Block that draws the same image in the top row and in all the others, so its top looks
 * like its body.
 */
package com.obrora.bekkari.main.object.platform;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A solid platform that hurts the characters touching it.
 */
public class Thorn extends Block
{
    public Thorn(float x, float y, float width, float height, TextureRegion image, float tile)
    {
        super(x, y, width, height, image, image, tile);
    }
}
