/*
 * Sets up a player gun from its ammo code. The constructor picks icon, sound, rate, damage and
 * ammo per item, and createAmmo picks the matching bullet look. A code that matches none falls
 * back to the endless pistol. While the owner aims up, refreshPos and createAmmo together move the
 * muzzle to the head and send the bullet straight up.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Mob;

/**
 * One of the player's guns, chosen by its ammo code: the default gun (Names.AMMO, infinite) or the
 * fire, rocket, electric, heavy and laser guns that ammo items give. It shoots the way its owner
 * faces, or straight up while the owner aims upward.
 */
public class PlayerGun extends Weapon
{
    protected static final float SPEED = 600;
    
    /**
     * Compared with the Names constants in both the constructor and createAmmo, so a new gun needs
     * a branch in each chain; a null code throws NullPointerException at the first equals.
     */
    private String code;
    /** The ammo one item of this gun gives. */
    private int itemAmount;
    
    public PlayerGun(Mob owner, GameWorld gameWorld, String code)
    {
        super(owner, gameWorld);
        this.code = code;
        // Each set call gives icon key, sound, seconds between shots, damage and ammo per item;
        // the heavy gun, for one, fires every 0.1 seconds for 2 damage, and one item adds 50
        // shots.
        if( code.equals(Names.AMMO_FIRE) )
            set("f_ic", "m4a1", 0.2f, 2, 30);
        else if( code.equals(Names.AMMO_ROCKET) )
            set("r_ic", "low3t", 0.6f, 5, 10);
        else if( code.equals(Names.AMMO_ELECTRIC) )
            set("e_ic", "laser2", 0.3f, 3, 20);
        else if( code.equals(Names.AMMO_HMG) )
            set("h_ic", "mg", 0.1f, 2, 50);
        else if( code.equals(Names.AMMO_LASER) )
            set("l_ic", "laser1", 0.25f, 3, 25);
        else
        {
            set("w_ic", "pistol", 0.3f, 1, 0);
            // The fallback gun never uses up ammo, so its itemAmount of 0 never stops it firing.
            infinite = true;
        }
    }
    
    private void set(String iconKey, String sound, float rate, int attackValue, int itemAmount)
    {
        icon = Assets.getTextureRegion(iconKey);
        this.sound = sound;
        this.rate = rate;
        this.attackValue = attackValue;
        this.itemAmount = itemAmount;
    }
    
    public String getCode()
    {
        return code;
    }
    
    public int getItemAmount()
    {
        return itemAmount;
    }
    
    @Override
    public void refreshPos()
    {
        // Aiming up moves the muzzle to the top middle of the owner, where the upright bullet
        // starts.
        if( owner.isUpward() )
        {
            x = owner.centerX();
            y = owner.y + owner.height;
        }
        else super.refreshPos();
    }
    
    @Override
    protected Ammo createAmmo()
    {
        Ammo ammo = newBullet(SPEED);
        if( code.equals(Names.AMMO_FIRE) )
            AnimationSet.fBullet(ammo);
        else if( code.equals(Names.AMMO_ROCKET) )
            AnimationSet.rBullet(ammo);
        else if( code.equals(Names.AMMO_ELECTRIC) )
            AnimationSet.eBullet(ammo);
        else if( code.equals(Names.AMMO_HMG) )
            AnimationSet.hBullet(ammo);
        else if( code.equals(Names.AMMO_LASER) )
            AnimationSet.lBullet(ammo);
        else
            AnimationSet.bullet(ammo);
        if( owner.isUpward() )
        {
            // Swaps width and height so the flat bullet stands upright, centred on the muzzle x
            // with its bottom at the muzzle y.
            ammo.set(x - ammo.height / 2, y, ammo.height, ammo.width);
            // Relaunches straight up, replacing the sideways launch newBullet gave; the facing
            // still picks the left or right upward animation.
            ammo.launch(0, SPEED, owner.isRight() ? Actor.Activity.UPWARD_RIGHT : Actor.Activity.UPWARD_LEFT);
        }
        return ammo;
    }
}
