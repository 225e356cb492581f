/*
 * Decides contact between two rectangles in one static method: an overlap test first, then the
 * shallowest entry depth picks the side.
 */
package com.obrora.bekkari.game;

import com.badlogic.gdx.math.Rectangle;

/**
 * Tells which side of one rectangle another touches.
 */
public class Collision
{
    public enum Side { TOP, BOTTOM, LEFT, RIGHT, NONE }
    
    /**
     * The side of b that a touches, NONE if they are apart. Touching edges count. The side is the
     * one a has entered least: LEFT means a is at b's left, TOP means a rests on b. Equal depths
     * go to TOP, then BOTTOM, LEFT, RIGHT.
     */
    public static Side check(Rectangle a, Rectangle b)
    {
        // Strict comparisons let rectangles that share only an edge through, with a depth of zero
        // on that side.
        if(    a.x > b.x + b.width
            || a.x + a.width < b.x
            || a.y > b.y + b.height
            || a.y + a.height < b.y )
            return Side.NONE;
        
        // Each depth is how far a reaches past one edge of b; a at y 9 with height 2 over b at y 0
        // with height 10 gives top 1 and bottom 11.
        float top = b.y + b.height - a.y;
        float bottom = a.y + a.height - b.y;
        float left = a.x + a.width - b.x;
        float right = b.x + b.width - a.x;
        
        Side side = Side.TOP;
        float least = top;
        if( bottom < least ) { side = Side.BOTTOM; least = bottom; }
        if( left < least ) { side = Side.LEFT; least = left; }
        if( right < least ) side = Side.RIGHT;
        return side;
    }
}
