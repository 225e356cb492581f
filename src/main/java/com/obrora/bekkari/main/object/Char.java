/*
 * Resolves a character against the world after each move: collides(Array) walks the entities,
 * pushes the character out of platforms through collidesPlatform using its last position, hands
 * scenery and items to the hooks, then sets onGround and starts a fall if nothing holds it.
 * collides(Entity) reports one overlapping actor to collidesActor, and subclasses override the
 * three empty hooks.
 */
package com.obrora.bekkari.main.object;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.game.Collidable;
import com.obrora.bekkari.game.Collision;
import com.obrora.bekkari.main.object.platform.Thorn;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Item;
import com.obrora.bekkari.world.Mob;
import com.obrora.bekkari.world.MovingPlatform;
import com.obrora.bekkari.world.Platform;
import com.obrora.bekkari.world.ScenePlatform;

/**
 * A character of the game: it stands on platforms and moving platforms, is stopped by their sides
 * and undersides (top-sided ones hold it from above only), is hurt by thorns, and hands the
 * scenery, items and actors it overlaps to the hooks.
 */
public class Char extends Mob implements Collidable
{
    /** How far into a platform the last position may be and still count as outside that side. */
    private static final float TOLERANCE = 1;
    
    public Char(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
    
    @Override
    public void collides(Array<Entity> entities)
    {
        // Any platform contact sets it, so one platform without contact cannot clear it.
        boolean landed = false;
        for( Entity e : entities )
        {
            if( e instanceof Platform || e instanceof MovingPlatform )
                landed |= collidesPlatform(e);
            else if( e instanceof ScenePlatform )
            {
                if( overlaps(e) )
                    collidesScenePlatform(e);
            }
            else if( e instanceof Item )
            {
                if( overlaps(e) )
                    collidesItem((Item) e);
            }
        }
        // Written once after the loop; then, in one of the listed ground activities, losing
        // support while moving down starts a fall in the facing direction.
        onGround = landed;
        // Walked off an edge.
        if(    !onGround && velocity.y < 0
            && ( isStop() || isMoving() || isDuck() || isUpward() || isAttack() ) )
            startActivity(isRight() ? Activity.FALL_RIGHT : Activity.FALL_LEFT);
    }
    
    @Override
    public void collides(Entity entity)
    {
        // Ignores null and itself.
        if( entity != null && entity != this && overlaps(entity) )
            collidesActor(entity);
    }
    
    @Override
    public void collides(Array<Entity> entities, Array<Actor> actors)
    {
        // The player meets the other actors through their own collisions with it.
        collides(entities);
    }
    
    /**
     * Puts the character back outside the platform it overlaps, on the side it came from, and
     * returns true if it now stands on it.
     */
    private boolean collidesPlatform(Entity p)
    {
        if( !overlaps(p) )
            return false;
        float top = p.y + p.height;
        Collision.Side side;
        // Sides are judged from the last position: platform top 100 and lastY 99.5 still count as
        // from above, and the top test comes first, so landing beats a side hit. A TopSidedPlatorm
        // holds only from above and is passed through otherwise; a last position already inside
        // leaves the shallowest depth to decide.
        if( lastY >= top - TOLERANCE )
            side = Collision.Side.TOP;
        else if( p instanceof TopSidedPlatorm )
            return false;
        else if( lastY + height <= p.y + TOLERANCE )
            side = Collision.Side.BOTTOM;
        else if( lastX + width <= p.x + TOLERANCE )
            side = Collision.Side.LEFT;
        else if( lastX >= p.x + p.width - TOLERANCE )
            side = Collision.Side.RIGHT;
        else
            side = Collision.check(this, p);
        
        boolean landed = false;
        if( side == Collision.Side.TOP )
        {
            // Moving up through the top does not land, and also skips the thorn hurt below.
            if( velocity.y > 0 )
                return false;
            y = top;
            velocity.y = 0;
            landed = true;
            // Touching down ends a jump or fall.
            if( isJump() || isFall() )
                stop();
        }
        else if( side == Collision.Side.BOTTOM )
        {
            // An underside hit puts the head just below it and cancels only upward speed; side
            // hits move x only and keep horizontal velocity.
            y = p.y - height;
            if( velocity.y > 0 )
                velocity.y = 0;
        }
        else if( side == Collision.Side.LEFT )
            x = p.x - width;
        else if( side == Collision.Side.RIGHT )
            x = p.x + p.width;
        
        // Thorns hurt by one on every update a contact is resolved, from any side.
        if( p instanceof Thorn )
            injures(1);
        return landed;
    }
    
    /**
     * Called for each scenery entity the character overlaps.
     */
    protected void collidesScenePlatform(Entity e)
    {
    }
    
    /**
     * Called when the character overlaps the entity given to collides(Entity): the player, for an
     * automatic character.
     */
    protected void collidesActor(Entity e)
    {
    }
    
    /**
     * Called for each item the character overlaps.
     */
    protected void collidesItem(Item item)
    {
    }
}
