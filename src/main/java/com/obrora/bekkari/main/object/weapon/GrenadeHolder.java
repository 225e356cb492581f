/*
 * Gives the player a limited grenade throw. It starts with no ammo, so addAmmo (ITEM_AMOUNT per
 * item) must run before attack throws anything, at most one every half second.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Mob;

/**
 * The player's grenades: each attack throws one forward in an arc while any are left.
 */
public class GrenadeHolder extends Weapon
{
    /** The grenades one item gives. */
    public static final int ITEM_AMOUNT = 3;
    
    public GrenadeHolder(Mob owner, GameWorld gameWorld)
    {
        super(owner, gameWorld);
        icon = Assets.getTextureRegion("g_ic");
        sound = "grenade_bounce";
        rate = 0.5f;
        attackValue = 3;
    }
    
    @Override
    protected Ammo createAmmo()
    {
        // Speeds scale with the owner's height: a 50-high owner throws at 200 forward and 240 up.
        float speed = owner.height * 4;
        return newGrenade(owner.isRight() ? speed : -speed, speed * 1.2f);
    }
}
