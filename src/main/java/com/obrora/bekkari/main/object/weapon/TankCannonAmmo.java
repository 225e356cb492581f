/*
 * An aimed shell: at creation it points its velocity from its own centre to the player's centre,
 * at SPEED. It then flies in a straight line and does not follow the player.
 */
package com.obrora.bekkari.main.object.weapon;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Mob;

/**
 * A tank cannon's shell: it flies straight toward where the player was when it was fired.
 */
public class TankCannonAmmo extends Ammo
{
    protected static final float SPEED = 350;
    
    public TankCannonAmmo(float x, float y, float width, float height, Mob owner, GameWorld gameWorld)
    {
        super(x, y, width, height, owner, gameWorld);
        AnimationSet.tankCannonBullet(this);
        Entity player = gameWorld.getPlayer();
        // If both centres match, nor leaves the zero vector as it is and the shell does not move.
        velocity.set(player.centerX() - centerX(), player.centerY() - centerY()).nor().scl(SPEED);
        startActivity(velocity.x >= 0 ? Activity.MOVE_RIGHT : Activity.MOVE_LEFT);
    }
}
