/*
 * A slow-falling bomb: it starts at rest under half the usual GRAVITY, and its blastRange is its
 * own width.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Mob;

/**
 * A helicopter's bomb: dropped, it falls and explodes on what it touches.
 */
public class HelicopterAmmo extends Ammo
{
    public HelicopterAmmo(float x, float y, float width, float height, Mob owner, GameWorld gameWorld)
    {
        super(x, y, width, height, owner, gameWorld);
        AnimationSet.heliBullet(this);
        gravity = GRAVITY / 2;
        blastRange = width;
        // Zero speed: gravity alone moves it down from where it was made.
        launch(0, 0, Activity.FALL_RIGHT);
    }
}
