/*
 * Moves an entity by its velocity on each update and draws it with the animation mapped to its
 * current activity. Two clocks run apart: activityTime follows update and lets subclasses time
 * their states, while animationTime follows draw and picks the looping key frame. startActivity
 * resets both only on a real change. Facing is stored in each activity, so the way the actor looks
 * is whatever the last activity started says. The frame's size comes from fitTexture or, by
 * default, from the entity itself.
 */
package com.obrora.bekkari.world;

import java.util.EnumMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * An entity that moves by its velocity and is always in one activity, drawn with that activity's
 * animation. activityTime counts the world time since the current activity started.
 */
public class Actor extends Entity
{
    /**
     * Each activity comes in a right and a left form, and the flag carries the facing so isRight
     * can read it directly.
     */
    public enum Activity
    {
        IDLE_RIGHT(true), IDLE_LEFT(false), MOVE_RIGHT(true), MOVE_LEFT(false),
        JUMP_RIGHT(true), JUMP_LEFT(false), FALL_RIGHT(true), FALL_LEFT(false),
        ATTACK_RIGHT(true), ATTACK_LEFT(false), HURT_RIGHT(true), HURT_LEFT(false),
        DIE_RIGHT(true), DIE_LEFT(false), DUCK_RIGHT(true), DUCK_LEFT(false),
        UPWARD_RIGHT(true), UPWARD_LEFT(false);
        
        final boolean right;
        
        Activity(boolean right)
        {
            this.right = right;
        }
    }
    
    /**
     * In world units per second, because update multiplies it by delta.
     */
    public Vector2 velocity = new Vector2();
    public float activityTime;
    /** Where the frame was drawn last, sized by fitTexture. */
    protected Rectangle drawingState = new Rectangle();
    /** The position before the last update. */
    protected float lastX, lastY;
    /**
     * Starts facing right, so a new actor reports isRight before any activity is chosen.
     */
    private Activity activity = Activity.IDLE_RIGHT;
    /**
     * An activity with no entry falls back in draw to Entity's plain image.
     */
    private EnumMap<Activity, Animation> animations = new EnumMap<Activity, Animation>(Activity.class);
    /**
     * Advanced only by draw, so the frame shown depends on the draw calls since the activity
     * started, not on updates.
     */
    private float animationTime;
    /**
     * Set by fitTexture; until then draw sizes the frame to the entity on every call.
     */
    private boolean fitted;
    /**
     * Applied to the batch only while this actor's frame is drawn.
     */
    private Color tint = new Color(Color.WHITE);
    
    public Actor(float x, float y, float width, float height)
    {
        super(x, y, width, height);
    }
    
    /**
     * A null animation leaves the activity undrawn.
     */
    public void setAnimation(Activity activity, Animation animation)
    {
        animations.put(activity, animation);
    }
    
    /**
     * Switches to the activity; the times restart only when it differs from the current one.
     */
    public void startActivity(Activity activity)
    {
        // Asking again for the current activity keeps its times, so calling moveRight every frame
        // does not restart the walk animation.
        if( this.activity == activity )
            return;
        this.activity = activity;
        activityTime = 0;
        animationTime = 0;
    }
    
    public float getActTime()
    {
        return activityTime;
    }
    
    /**
     * Sizes the drawn frame so that the entity's width is wScale of the frame's width and its
     * height hScale of the frame's height. The frame is drawn centred on the entity, standing on
     * its bottom.
     */
    public void fitTexture(float wScale, float hScale)
    {
        // E.g. a 20x40 entity with wScale 0.5 and hScale 0.8 draws a 40x50 frame; the size is
        // taken at call time, so a later resize is not reflected.
        drawingState.setSize(width / wScale, height / hScale);
        fitted = true;
    }
    
    public void setHurtColor()
    {
        tint.set(1, 0.35f, 0.35f, 0.8f);
    }
    
    public void setNormalColor()
    {
        tint.set(Color.WHITE);
    }
    
    public float getVelX()
    {
        return velocity.x;
    }
    
    public void setVelX(float velX)
    {
        velocity.x = velX;
    }
    
    @Override
    public void update(float delta)
    {
        // Saved before moving so the previous position stays known after this step.
        lastX = x;
        lastY = y;
        x += velocity.x * delta;
        y += velocity.y * delta;
        // Time spent in the current activity; Mob compares it with HURT_TIME and ATTACK_TIME.
        activityTime += delta;
    }
    
    /**
     * Draws the current activity's animation, looping, advanced by delta.
     */
    @Override
    public void draw(Batch batch, float delta)
    {
        // Advanced before the lookup, so the clock keeps moving even for an activity with no
        // animation.
        animationTime += delta;
        Animation animation = animations.get(activity);
        if( animation == null )
        {
            // Without an animation the actor draws like a plain entity, that is, its image if one
            // is set.
            super.draw(batch, delta);
            return;
        }
        // Looping mode wraps time past the last frame back to the first; the cast needs the
        // animation to hold TextureRegion frames.
        TextureRegion frame = (TextureRegion) animation.getKeyFrame(animationTime, true);
        // An unfitted actor follows its current size, so a resize shows at once.
        if( !fitted )
            drawingState.setSize(width, height);
        // Centres the frame on the entity and puts its bottom on the entity's bottom, e.g. a
        // 40-wide frame on a 20-wide entity at x = 100 starts at x = 90.
        drawingState.setPosition(centerX() - drawingState.width / 2, y);
        batch.setColor(tint);
        batch.draw(frame, drawingState.x, drawingState.y, drawingState.width, drawingState.height);
        // Resets the tint so later draws on the same batch are not tinted.
        batch.setColor(Color.WHITE);
    }
    
    public boolean isRight()
    {
        // Facing comes from the activity, so isRight and isLeft are always opposite.
        return activity.right;
    }
    
    public boolean isLeft()
    {
        return !activity.right;
    }
    
    public boolean isStop()
    {
        // Only the idle activities count as stopped; duck and upward also zero the speed in Mob
        // but are not reported here.
        return activity == Activity.IDLE_RIGHT || activity == Activity.IDLE_LEFT;
    }
    
    public boolean isMoving()
    {
        // Counts walking only; a jump or fall with horizontal speed is not moving here.
        return isMoveRight() || isMoveLeft();
    }
    
    public boolean isMoveRight()
    {
        return activity == Activity.MOVE_RIGHT;
    }
    
    public boolean isMoveLeft()
    {
        return activity == Activity.MOVE_LEFT;
    }
    
    public boolean isJump()
    {
        return activity == Activity.JUMP_RIGHT || activity == Activity.JUMP_LEFT;
    }
    
    public boolean isFall()
    {
        return activity == Activity.FALL_RIGHT || activity == Activity.FALL_LEFT;
    }
    
    public boolean isAttack()
    {
        return activity == Activity.ATTACK_RIGHT || activity == Activity.ATTACK_LEFT;
    }
    
    public boolean isHurt()
    {
        return activity == Activity.HURT_RIGHT || activity == Activity.HURT_LEFT;
    }
    
    public boolean isDead()
    {
        return activity == Activity.DIE_RIGHT || activity == Activity.DIE_LEFT;
    }
    
    public boolean isDuck()
    {
        return activity == Activity.DUCK_RIGHT || activity == Activity.DUCK_LEFT;
    }
    
    public boolean isUpward()
    {
        return activity == Activity.UPWARD_RIGHT || activity == Activity.UPWARD_LEFT;
    }
}
