/*
 * Adds a two-mode decision step to Char: update runs the parent's update, then, unless dead,
 * dispatches to the autoMoving or autoAttack hook a subclass fills in. The helpers read the
 * player's position to steer, and startRandomMove picks a random walk.
 */
package com.obrora.bekkari.main.object;

import com.badlogic.gdx.math.MathUtils;
import com.obrora.bekkari.main.object.character.Player;

/**
 * A character that plays by itself against the player. While alive, each update runs onAuto,
 * which runs autoMoving or autoAttack by the current Mode. The subclass sets the player (it may
 * be null until then) and the contact ranges.
 */
public class AutoChar extends Char
{
    public enum Mode { MOVING, ATTACK }
    
    protected Player player;
    /** The player is in contact within these distances between the centres. */
    protected float XContactRange, YContactRange;
    /**
     * Every new character starts in MOVING until setMode changes it.
     */
    private Mode mode = Mode.MOVING;
    
    public AutoChar(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
    
    @Override
    public void update(float delta)
    {
        // Parent update first, so the decision sees this frame's position and state.
        super.update(delta);
        if( !isDead() )
            onAuto();
    }
    
    public void onAuto()
    {
        if( mode == Mode.MOVING )
            autoMoving();
        else
            autoAttack();
    }
    
    protected void autoMoving()
    {
    }
    
    protected void autoAttack()
    {
    }
    
    public void setMode(Mode mode)
    {
        this.mode = mode;
    }
    
    public boolean isContactPlayer()
    {
        // With XContactRange 400, a player whose centre lies 400 or less to either side counts as
        // in contact.
        return player != null
            && Math.abs(player.centerX() - centerX()) <= XContactRange
            && Math.abs(player.centerY() - centerY()) <= YContactRange;
    }
    
    public boolean isPlayerOnLeft()
    {
        // Equal centres make both this and isPlayerOnRight false.
        return player != null && player.centerX() < centerX();
    }
    
    public boolean isPlayerOnRight()
    {
        return player != null && player.centerX() > centerX();
    }
    
    /**
     * Walks toward the player and stands facing it once they overlap. Nothing changes while the
     * character is hurt, attacking or in the air.
     */
    public void moveToPlayer()
    {
        if( player == null || isDead() || isHurt() || isAttack() || isJump() || isFall() )
            return;
        // A gap on either side means walk toward the player; once the two overlap horizontally, it
        // turns to face the player or stops.
        if( rightX() < player.x )
        {
            if( !isMoveRight() )
                moveRight();
        }
        else if( x > player.rightX() )
        {
            if( !isMoveLeft() )
                moveLeft();
        }
        else if( isPlayerOnLeft() && ( isRight() || isMoving() ) )
            idle(Direction.LEFT);
        else if( isPlayerOnRight() && ( isLeft() || isMoving() ) )
            idle(Direction.RIGHT);
        else if( isMoving() )
            stop();
    }
    
    /**
     * Starts walking left or right, or stands, at random, at speed times the constant speed; the
     * activity time restarts even when the choice repeats.
     */
    public void startRandomMove(float speed)
    {
        if( isDead() || isHurt() || isAttack() || isJump() || isFall() )
            return;
        // random(2) includes both ends, so left, right and stand each have one chance in three.
        int choice = MathUtils.random(2);
        if( choice == 0 )
            moveLeft();
        else if( choice == 1 )
            moveRight();
        else
            stop();
        // Scales whatever horizontal velocity the chosen call set; speed 0.5 halves it.
        velocity.x *= speed;
        activityTime = 0;
    }
    
    /**
     * A random number from 0 up to max.
     */
    public float randomRange(float max)
    {
        // Max itself is excluded.
        return MathUtils.random(max);
    }
}
