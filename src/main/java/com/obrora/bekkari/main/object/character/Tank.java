/*
 * Tank acts only in ATTACK mode. autoMoving does nothing until isContactPlayer holds. autoAttack
 * then drives toward the player each frame, and when contact is lost it returns to MOVING and
 * stops. Damage comes only from collidesActor touching the Player.
 */
package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Entity;

/**
 * An enemy tank: it waits until the player is within half a screen, then drives at the player,
 * hurting it by contact.
 */
public class Tank extends Vehicle
{
    public Tank(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height, mainGame, gameWorld);
    }
    
    @Override
    protected void initialize()
    {
        AnimationSet.tank(this);
        constVelX = width * 0.6f;
        // Unlike the flying vehicles it has gravity of two world heights, so it stays on the
        // ground.
        constantGravity = mainGame.size.worldHeight * 2;
        attackValue = 1;
        setHealthAmount(6);
        setName(Names.CHAR_TANK);
        // TankCannon inherits these contact ranges through super.initialize.
        XContactRange = mainGame.size.worldWidth / 2;
        YContactRange = mainGame.size.worldHeight / 2;
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode(Mode.ATTACK);
    }
    
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
        {
            setMode(Mode.MOVING);
            stop();
        }
        else
            moveToPlayer();
    }
    
    @Override
    protected void collidesActor(Entity e)
    {
        if( e instanceof Player )
            ( (Player) e ).injures(attackValue);
    }
}
