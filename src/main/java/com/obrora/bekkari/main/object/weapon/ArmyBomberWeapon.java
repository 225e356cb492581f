/*
 * Aims grenades for an enemy bomber. refreshPos puts the muzzle at the top middle of the owner.
 * createAmmo turns the offset from there to targetX, targetY into a launch speed, so the caller
 * sets the target before attack.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Mob;

/**
 * A bomber's grenades: each is thrown from above the owner's head in an arc that reaches
 * (targetX, targetY) after one second.
 */
public class ArmyBomberWeapon extends Weapon
{
    protected static final float FLIGHT_TIME = 1;
    
    public float targetX, targetY;
    
    public ArmyBomberWeapon(Mob owner, GameWorld gameWorld)
    {
        super(owner, gameWorld);
        infinite = true;
        sound = "grenade_bounce";
    }
    
    @Override
    public void refreshPos()
    {
        x = owner.centerX();
        y = owner.y + owner.height;
    }
    
    @Override
    protected Ammo createAmmo()
    {
        float velX = ( targetX - x ) / FLIGHT_TIME;
        // Adds half of GRAVITY times the flight time to the straight-line speed, so the extra
        // upward start makes up for the drop once FLIGHT_TIME has passed.
        float velY = ( targetY - y ) / FLIGHT_TIME + Ammo.GRAVITY * FLIGHT_TIME / 2;
        return newGrenade(velX, velY);
    }
}
