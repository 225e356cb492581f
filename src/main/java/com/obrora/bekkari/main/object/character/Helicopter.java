/*
 * Helicopter works through the two modes AutoChar switches between. In MOVING, autoMoving follows
 * the player until isContactPlayer holds, then switches to ATTACK. In ATTACK, autoAttack keeps
 * following and fires whenever attackDelay has run out, restarting the delay with attackTime.
 * Subclasses change the ranges and override followPlayer and fire but keep this loop.
 */
package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.HelicopterAmmo;

/**
 * An enemy helicopter: it flies at its height after the player and drops a bomb every few seconds
 * while it is nearly above the player.
 */
public class Helicopter extends Vehicle
{
    protected float attackTime;
    
    public Helicopter(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height, mainGame, gameWorld);
    }
    
    @Override
    protected void initialize()
    {
        AnimationSet.heli(this);
        constVelX = width;
        constantGravity = 0;
        attackValue = 1;
        attackTime = 2;
        setHealthAmount(5);
        setName(Names.CHAR_HELICOPTER);
        XContactRange = width;
        YContactRange = mainGame.size.worldHeight;
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode(Mode.ATTACK);
        else
            followPlayer();
    }
    
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
            setMode(Mode.MOVING);
        else
        {
            followPlayer();
            // It never fires while hurt, and the delay restarts only after a shot, so the first
            // shot comes on the first attack frame once contact starts.
            if( !attackDelay.isRunning() && !isHurt() )
            {
                fire();
                attackDelay.start(attackTime);
            }
        }
    }
    
    /**
     * Flies until it is nearly above the player, then hovers.
     */
    protected void followPlayer()
    {
        if( isHurt() )
            return;
        float distance = player.centerX() - centerX();
        // A dead zone of a quarter width on each side keeps it from jittering: with width 40 it
        // stops once within 10 units of the player's center. The isMoveRight and isMoveLeft checks
        // avoid restarting a move that is already under way.
        if( distance > width / 4 )
        {
            if( !isMoveRight() )
                moveRight();
        }
        else if( distance < -width / 4 )
        {
            if( !isMoveLeft() )
                moveLeft();
        }
        else if( isMoving() )
            stop();
    }
    
    /**
     * Drops a bomb from its belly.
     */
    protected void fire()
    {
        float size = height * 0.4f;
        // The bomb is a square 0.4 heights wide, centered under the helicopter, with its top edge
        // at the helicopter's bottom edge.
        gameWorld.add(new HelicopterAmmo(centerX() - size / 2, y - size, size, size, this, gameWorld));
    }
}
