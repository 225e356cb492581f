/*
 * Holds the data shared by every world object on top of libGDX's Rectangle, so x, y, width and
 * height are its position and size and Rectangle's overlap tests apply. Subclasses override update
 * and draw; here update does nothing and draw stretches the optional image over the bounds.
 */
package com.obrora.bekkari.world;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Anything placed in the world: a rectangle in world units (y up) with a name, a type, registers
 * for values read from the level file, and the flags the world reads while updating.
 */
public class Entity extends Rectangle
{
    /**
     * Eight numeric slots whose meaning depends on the subclass; the tests set slots 0 and 1 on a
     * Mover before adding it.
     */
    public float[] register = new float[8];
    private int type;
    private String name;
    private boolean alwaysUpdated;
    /**
     * Only stored here; setting it has no effect until the world checks it.
     */
    private boolean expired;
    private TextureRegion image;
    
    public Entity()
    {
    }
    
    public Entity(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    /**
     * Edge and centre helpers derive from the current x, y and size, so they follow movement
     * without cached state.
     */
    public float rightX()
    {
        return x + width;
    }
    
    public float centerX()
    {
        return x + width / 2;
    }
    
    public float centerY()
    {
        return y + height / 2;
    }
    
    /**
     * An always-updated entity is updated by the world even outside the camera.
     */
    public boolean isAlwaysUpdated()
    {
        return alwaysUpdated;
    }
    
    public void setAlwaysUpdated(boolean alwaysUpdated)
    {
        this.alwaysUpdated = alwaysUpdated;
    }
    
    /**
     * An expired entity is removed from the world at the end of its update.
     */
    public boolean isExpired()
    {
        return expired;
    }
    
    public void setExpired(boolean expired)
    {
        this.expired = expired;
    }
    
    public void setImage(TextureRegion image)
    {
        this.image = image;
    }
    
    public void update(float delta)
    {
    }
    
    /**
     * Draws the image, if one is set, over the rectangle. delta is the time step of this frame.
     */
    public void draw(Batch batch, float delta)
    {
        if( image != null )
            batch.draw(image, x, y, width, height);
    }
}
