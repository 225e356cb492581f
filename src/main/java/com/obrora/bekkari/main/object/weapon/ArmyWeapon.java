/*
 * Gives an enemy an endless gun: each attack the base cooldown allows fires one plain bullet at
 * SPEED from the muzzle, the way the owner faces, with the shared bullet animation.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Mob;

/**
 * An enemy's gun: a bullet the way its owner faces.
 */
public class ArmyWeapon extends Weapon
{
    protected static final float SPEED = 300;
    
    public ArmyWeapon(Mob owner, GameWorld gameWorld)
    {
        super(owner, gameWorld);
        infinite = true;
        sound = "pistol";
    }
    
    @Override
    protected Ammo createAmmo()
    {
        Ammo ammo = newBullet(SPEED);
        AnimationSet.bullet(ammo);
        return ammo;
    }
}
