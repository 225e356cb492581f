/*
 * A homing missile. The constructor launches it level at SPEED the way the owner faces. Each
 * update adds the frame time to its clock. While time is left it steers toward the player, and at
 * FLIGHT_TIME seconds it explodes. The base Ammo update then runs every frame, dead or not.
 */
package com.obrora.bekkari.main.object.weapon;

import com.badlogic.gdx.math.MathUtils;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Mob;

/**
 * The boss helicopter's missile: it turns toward the player as it flies, a limited angle each
 * second, and explodes by itself when its fuel is out.
 */
public class BossHeliMissileChaser extends Ammo
{
    protected static final float SPEED = 250;
    /** Radians per second. */
    protected static final float TURN_RATE = 2;
    protected static final float FLIGHT_TIME = 6;
    
    /**
     * Seconds flown so far, compared with FLIGHT_TIME each update.
     */
    private float flightTime;
    
    public BossHeliMissileChaser(float x, float y, float width, float height, Mob owner, GameWorld gameWorld)
    {
        super(x, y, width, height, owner, gameWorld);
        AnimationSet.bossHeliMissile(this);
        blastRange = width / 2;
        launch(owner.isRight() ? SPEED : -SPEED, 0, owner.isRight() ? Activity.MOVE_RIGHT : Activity.MOVE_LEFT);
    }
    
    @Override
    public void update(float delta)
    {
        if( !isDead() )
        {
            flightTime += delta;
            if( flightTime >= FLIGHT_TIME )
                explode();
            else
                steer(delta);
        }
        super.update(delta);
    }
    
    private void steer(float delta)
    {
        Entity player = gameWorld.getPlayer();
        float wanted = MathUtils.atan2(player.centerY() - centerY(), player.centerX() - centerX());
        float heading = MathUtils.atan2(velocity.y, velocity.x);
        // Turns by the wrapped difference, capped at TURN_RATE times the frame time: with delta
        // 0.0167 the heading changes by at most about 0.033 radians that frame. Wrapping picks the
        // shorter way round, so a target just past PI does not set off a near full circle.
        float turn = MathUtils.clamp(wrap(wanted - heading), -TURN_RATE * delta, TURN_RATE * delta);
        // setAngleRad keeps the vector's length, so the speed stays SPEED and only the direction
        // changes.
        velocity.setAngleRad(heading + turn);
        // Restarts the facing activity only when the horizontal sign flips, not every frame.
        if( velocity.x >= 0 && !isRight() )
            startActivity(Activity.MOVE_RIGHT);
        else if( velocity.x < 0 && isRight() )
            startActivity(Activity.MOVE_LEFT);
    }
    
    /**
     * The same angle within -PI..PI.
     */
    private static float wrap(float angle)
    {
        while( angle > MathUtils.PI ) angle -= MathUtils.PI2;
        while( angle < -MathUtils.PI ) angle += MathUtils.PI2;
        return angle;
    }
}
