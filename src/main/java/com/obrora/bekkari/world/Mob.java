/*
 * Builds a creature's state machine on Actor's activities. Commands switch activity and set
 * velocity, and update applies gravity, moves, then ends timed states. A jump turns into a fall at
 * the top of its arc, and hurt or attack end after a fixed time in idle or a fall. Injuries go
 * through a DelayTime that ignores hits for a second. jump needs onGround to be true, and this
 * class only ever clears it.
 */
package com.obrora.bekkari.world;

import com.obrora.bekkari.util.DelayTime;

/**
 * A creature: it falls by its gravity, walks and jumps at constant speeds, attacks, takes damage
 * and dies. Actions keep the way it faces unless they name a direction; a dead mob ignores them.
 */
public class Mob extends Actor
{
    public enum Direction { LEFT, RIGHT }
    
    /** How long the hurt and attack activities last before the mob stands again. */
    protected static final float HURT_TIME = 0.3f, ATTACK_TIME = 0.3f;
    /** How long injuries are ignored after one. */
    protected static final float INJURE_TIME = 1;
    
    /**
     * Walking speed as a positive value; moveLeft negates it.
     */
    public float constVelX;
    protected float constVelY;
    /**
     * Taken from vertical velocity per second of update, so 0 means no gravity.
     */
    protected float constantGravity;
    protected int attackValue;
    protected int healthAmount;
    /** Runs after each injury; no further injury counts while it runs. */
    protected DelayTime injureDelay = new DelayTime();
    protected boolean onGround;
    
    public Mob(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
    
    @Override
    public void update(float delta)
    {
        // Gravity is applied before the move, so this step already uses the new speed, e.g.
        // gravity 100, velocity.y 10 and delta 0.1 give velocity 0 and no rise.
        velocity.y -= constantGravity * delta;
        super.update(delta);
        // The immunity clock runs on update time, so it pauses whenever updates do.
        injureDelay.step(delta);
        
        // A jump becomes a fall once upward speed is gone, keeping its facing.
        if( isJump() && velocity.y <= 0 )
            startActivity(isRight() ? Activity.FALL_RIGHT : Activity.FALL_LEFT);
        else if( ( isHurt() && activityTime >= HURT_TIME ) || ( isAttack() && activityTime >= ATTACK_TIME ) )
        {
            // A hurt or attack that ends on the ground or while still rising goes to idle; in the
            // air with downward speed it goes to a fall.
            if( onGround || velocity.y >= 0 )
                stop();
            else
                startActivity(isRight() ? Activity.FALL_RIGHT : Activity.FALL_LEFT);
        }
    }
    
    public void setHealthAmount(int healthAmount)
    {
        this.healthAmount = healthAmount;
    }
    
    public int getHealthAmount()
    {
        return healthAmount;
    }
    
    /**
     * Takes the damage, down to 0 at most, and starts the hurt state, unless the last injury's
     * delay still runs.
     */
    public void injures(int damage)
    {
        if( isDead() || injureDelay.isRunning() )
            return;
        // Clamped at 0, e.g. 2 health minus 5 damage leaves 0; reaching 0 does not start dying
        // here.
        healthAmount = Math.max(0, healthAmount - damage);
        // Each counted hit restarts the immunity, and hits during it are dropped, not queued.
        injureDelay.start(INJURE_TIME);
        startActivity(isRight() ? Activity.HURT_RIGHT : Activity.HURT_LEFT);
    }
    
    public void die()
    {
        stand(isRight(), Activity.DIE_RIGHT, Activity.DIE_LEFT);
    }
    
    public void attackOnce()
    {
        stand(isRight(), Activity.ATTACK_RIGHT, Activity.ATTACK_LEFT);
    }
    
    public void attackOnce(Direction direction)
    {
        stand(direction == Direction.RIGHT, Activity.ATTACK_RIGHT, Activity.ATTACK_LEFT);
    }
    
    public void idle(Direction direction)
    {
        stand(direction == Direction.RIGHT, Activity.IDLE_RIGHT, Activity.IDLE_LEFT);
    }
    
    public void stop()
    {
        stand(isRight(), Activity.IDLE_RIGHT, Activity.IDLE_LEFT);
    }
    
    public void moveRight()
    {
        if( isDead() )
            return;
        // Unlike stand, walking keeps vertical speed, so the mob can steer while in the air.
        velocity.x = constVelX;
        startActivity(Activity.MOVE_RIGHT);
    }
    
    public void moveLeft()
    {
        if( isDead() )
            return;
        velocity.x = -constVelX;
        startActivity(Activity.MOVE_LEFT);
    }
    
    /**
     * Jumps only from the ground, keeping the horizontal speed.
     */
    public void jump()
    {
        if( isDead() || !onGround )
            return;
        velocity.y = constVelY;
        // Cleared at once so a second jump call before landing is refused.
        onGround = false;
        startActivity(isRight() ? Activity.JUMP_RIGHT : Activity.JUMP_LEFT);
    }
    
    public void duck()
    {
        stand(isRight(), Activity.DUCK_RIGHT, Activity.DUCK_LEFT);
    }
    
    public void upward()
    {
        stand(isRight(), Activity.UPWARD_RIGHT, Activity.UPWARD_LEFT);
    }
    
    /**
     * Stops and starts the right or the left activity.
     */
    private void stand(boolean right, Activity rightActivity, Activity leftActivity)
    {
        if( isDead() )
            return;
        // Every standing activity zeroes horizontal speed, so attacking, ducking or dying stops
        // the mob in place while vertical speed and gravity carry on.
        velocity.x = 0;
        startActivity(right ? rightActivity : leftActivity);
    }
}
