/*
 * Moves a block by its velocity on each update, clamps it into its bounds and reverses the
 * velocity on each axis that reached an end. It then keeps the step it actually took so drag can
 * move a carried actor by the same amount. update must run before drag in a frame, or the actor
 * moves by the step of the frame before.
 */
package com.obrora.bekkari.world;

import com.badlogic.gdx.math.Vector2;

/**
 * A solid block that travels back and forth between two corners of its bounds at its velocity and
 * carries what stands on it.
 */
public class MovingPlatform extends Entity
{
    public Vector2 velocity = new Vector2();
    protected float minX, minY, maxX, maxY;
    private float stepX, stepY;
    
    public MovingPlatform(float x, float y, float width, float height)
    {
        super(x, y, width, height);
        // Minimum and maximum both equal the starting corner, so until setBounds is called any
        // velocity is clamped away and flipped on each update, and the platform stays in place.
        setBounds(x, y, x, y);
    }
    
    /**
     * The lowest and highest positions of the platform's corner.
     */
    public void setBounds(float minX, float minY, float maxX, float maxY)
    {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
    
    @Override
    public void update(float delta)
    {
        float oldX = x, oldY = y;
        x += velocity.x * delta;
        y += velocity.y * delta;
        // Turns back at either end.
        if( x < minX || x > maxX )
        {
            // Clamps to the end it crossed, e.g. maxX 100, x 98, velocity 5 and delta 1 give 103,
            // set back to 100 with velocity -5.
            x = Math.max(minX, Math.min(maxX, x));
            velocity.x = -velocity.x;
        }
        if( y < minY || y > maxY )
        {
            y = Math.max(minY, Math.min(maxY, y));
            velocity.y = -velocity.y;
        }
        // Measured after clamping, so a carried actor stops at the end exactly when the platform
        // does.
        stepX = x - oldX;
        stepY = y - oldY;
    }
    
    /**
     * Moves the actor by the platform's last step.
     */
    public void drag(Actor actor, float delta)
    {
        actor.x += stepX;
        actor.y += stepY;
    }
}
