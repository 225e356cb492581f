/*
 * Ammo has two stages, told apart by isDead. In flight, update applies gravity and Actor movement
 * while collides checks actors and then platforms, calling explode on the first hit. Once
 * exploded, the DIE activity runs and update expires the shot after EXPLOSION_TIME. Subclasses set
 * gravity and blastRange and call launch to start the flight. The side is fixed at construction
 * from the owner's type.
 */
package com.obrora.bekkari.main.object.weapon;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.game.Collidable;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.TopSidedPlatorm;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Mob;
import com.obrora.bekkari.world.MovingPlatform;
import com.obrora.bekkari.world.Platform;

/**
 * A shot in flight. It moves by its velocity (falling by its gravity, if any) until it touches a
 * character of the other side, whom it injures, or a solid platform. Then it shows its explosion
 * (the DIE activity) and expires. The player's ammo hits automatic characters, every other ammo
 * hits the player. With a blast range it also injures the other side's characters that near.
 */
public class Ammo extends Actor implements Collidable
{
    /** The fall of grenades and bombs, in world units per second squared. */
    public static final float GRAVITY = 900;
    /** How long the explosion shows. */
    protected static final float EXPLOSION_TIME = 0.3f;
    
    protected Mob owner;
    protected GameWorld gameWorld;
    protected boolean fromPlayer;
    protected int attackValue = 1;
    /**
     * This is zero unless a subclass sets it, so plain shots fly in a straight line at their
     * launch velocity.
     */
    protected float gravity;
    /**
     * Zero or less means no blast, and only the actor hit directly is injured.
     */
    protected float blastRange;
    
    public Ammo(float x, float y, float width, float height, Mob owner, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.owner = owner;
        this.gameWorld = gameWorld;
        // The side is decided once, so a shot keeps its side even after its owner dies.
        fromPlayer = owner instanceof Player;
    }
    
    public void setAttackValue(int attackValue)
    {
        this.attackValue = attackValue;
    }
    
    public void launch(float velX, float velY, Activity flight)
    {
        velocity.set(velX, velY);
        startActivity(flight);
    }
    
    @Override
    public void update(float delta)
    {
        // An exploded shot skips gravity and collisions and expires once activityTime reaches
        // EXPLOSION_TIME, 0.3.
        if( isDead() )
        {
            super.update(delta);
            if( activityTime >= EXPLOSION_TIME )
                setExpired(true);
            return;
        }
        // Gravity lowers the velocity before the move: with GRAVITY at 900 and a frame of 1/60
        // second, velocity.y drops by 15 each frame.
        velocity.y -= gravity * delta;
        super.update(delta);
    }
    
    /**
     * True for a living character this ammo may hurt.
     */
    protected boolean isTarget(Actor a)
    {
        // The owner is excluded so that a shot cannot hurt whoever fired it.
        if( a.isDead() || a == owner )
            return false;
        // Player shots hurt any AutoChar and all other shots hurt only the player, so enemy shots
        // never hurt enemies.
        return fromPlayer ? a instanceof AutoChar : a instanceof Player;
    }
    
    protected boolean isSolid(Entity e)
    {
        // Top-sided platforms are not solid to shots, so shots pass through them from any side.
        return ( e instanceof Platform || e instanceof MovingPlatform ) && !( e instanceof TopSidedPlatorm );
    }
    
    @Override
    public void collides(Array<Entity> entities, Array<Actor> actors)
    {
        // Actors are checked first, so a shot touching both a character and a wall in the same
        // frame injures the character; the isDead check then turns the platform pass into nothing.
        for( int i = 0; i < actors.size; i++ )
            collides(actors.get(i));
        collides(entities);
    }
    
    @Override
    public void collides(Array<Entity> entities)
    {
        if( isDead() )
            return;
        for( int i = 0; i < entities.size; i++ )
            if( isSolid(entities.get(i)) && overlaps(entities.get(i)) )
            {
                explode();
                return;
            }
    }
    
    /**
     * Injures the actor and explodes, if it is a character this ammo may hurt and touches it.
     */
    @Override
    public void collides(Entity actor)
    {
        if( !isDead() && isTarget((Actor) actor) && overlaps(actor) )
        {
            ( (Mob) actor ).injures(attackValue);
            AudioPlayer.playSound("hit");
            explode();
        }
    }
    
    /**
     * Stops and shows the explosion; a blast injures the other side's characters near it.
     */
    protected void explode()
    {
        velocity.set(0, 0);
        // The explosion faces the way the shot flew, and isRight picks which DIE frames run.
        startActivity(isRight() ? Activity.DIE_RIGHT : Activity.DIE_LEFT);
        if( blastRange <= 0 )
            return;
        AudioPlayer.playSound("explosion");
        Array<Actor> actors = gameWorld.actors;
        for( int i = 0; i < actors.size; i++ )
        {
            Actor a = actors.get(i);
            // Range is measured center to center on each axis and widened by half the target's
            // size: with blastRange 30, a target 20 wide counts up to 40 units away sideways.
            if(    isTarget(a)
                && Math.abs(a.centerX() - centerX()) <= blastRange + a.width / 2
                && Math.abs(a.centerY() - centerY()) <= blastRange + a.height / 2 )
                ( (Mob) a ).injures(attackValue);
        }
    }
}
