/*
 * The draw works out how wide one copy would be at full height, rounds the number of copies, and
 * then stretches them evenly over the width.
 */
package com.obrora.bekkari.main.object.sceneplatform;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.world.ScenePlatform;

/**
 * Scenery drawn as copies of its image side by side along its width, each as tall as the scenery
 * and as wide as the image's proportions give (backgrounds, fences).
 */
public class RepeatedScenery extends ScenePlatform
{
    private TextureRegion image;
    
    public RepeatedScenery(float x, float y, float width, float height, TextureRegion image)
    {
        super(x, y, width, height);
        this.image = image;
    }
    
    @Override
    public void draw(Batch batch, float delta)
    {
        // With an image 64 by 32 and height 50, one copy is 100 wide; a width of 230 rounds to 2
        // copies, each 115 wide.
        float w = height * image.getRegionWidth() / image.getRegionHeight();
        int copies = Math.max(1, Math.round(width / w));
        w = width / copies;
        for( int i = 0; i < copies; i++ )
            batch.draw(image, x + i * w, y, w, height);
    }
}
