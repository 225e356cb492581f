package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Actor;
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
        float size = owner.height * 0.15f;
        Ammo ammo = new Ammo(x - size, y - size / 2, size * 2, size, owner, gameWorld);
        AnimationSet.bullet(ammo);
        ammo.setAttackValue(attackValue);
        if( owner.isRight() )
            ammo.launch(SPEED, 0, Actor.Activity.MOVE_RIGHT);
        else
            ammo.launch(-SPEED, 0, Actor.Activity.MOVE_LEFT);
        return ammo;
    }
}
