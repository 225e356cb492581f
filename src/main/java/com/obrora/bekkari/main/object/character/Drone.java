/*
 * Drone reuses Helicopter's attack loop but differs in where it stays and how it shoots. It hovers
 * 0.3 world widths to the side of the player instead of above it. Each frame it moves y directly
 * toward the player's height. It fires its own ArmyWeapon instead of dropping bombs. Helicopter's
 * autoAttack still decides when to shoot, and fire here only aims and triggers the weapon, which
 * update steps every frame.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.math.MathUtils;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.ArmyWeapon;

/**
 * An enemy drone: a helicopter that flies toward the player until within range, up or down to the
 * player's height, and there fires bullets at it.
 */
public class Drone extends Helicopter
{
    protected ArmyWeapon weapon;
    
    public Drone(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height, mainGame, gameWorld);
    }
    
    @Override
    protected void initialize()
    {
        AnimationSet.drone(this);
        // The horizontal speed is four of its widths, four times a plain Helicopter's, and with
        // constantGravity at 0 it never sinks on its own.
        constVelX = width * 4;
        constantGravity = 0;
        attackValue = 1;
        attackTime = 2;
        setHealthAmount(3);
        setName(Names.CHAR_DRONE);
        XContactRange = mainGame.size.worldWidth * 0.3f;
        YContactRange = height;
        // The weapon takes attackValue when it is created here, so attackValue has to be set on
        // the line before.
        weapon = new ArmyWeapon(this, gameWorld);
        weapon.setAttackValue(attackValue);
    }
    
    /**
     * Climbs or sinks toward the player's height; the position changes directly, so the drone
     * never counts as falling.
     */
    @Override
    public void update(float delta)
    {
        super.update(delta);
        weapon.update(delta);
        if( player != null && !isDead() )
        {
            // The vertical speed is half the horizontal one, and clamping the gap to plus or minus
            // step stops it overshooting: with step 5 and the player 3 units higher, y rises by
            // only 3.
            float step = constVelX / 2 * delta;
            y += MathUtils.clamp(player.centerY() - centerY(), -step, step);
        }
    }
    
    /**
     * Flies toward the player until within range, then hovers facing it.
     */
    @Override
    protected void followPlayer()
    {
        if( Math.abs(player.centerX() - centerX()) > XContactRange )
            moveToPlayer();
        else if( !isHurt() )
            idle(isPlayerOnLeft() ? Direction.LEFT : Direction.RIGHT);
    }
    
    @Override
    protected void fire()
    {
        weapon.refreshPos();
        weapon.attack();
    }
}
