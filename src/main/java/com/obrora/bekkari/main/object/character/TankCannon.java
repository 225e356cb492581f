/*
 * TankCannon reuses Tank's setup and contact ranges but never drives. Each frame, update finds a
 * host tank if it has none, runs the normal update, then moves itself onto the center of the
 * tank's top and dies when the tank does. Its own autoAttack replaces Tank's driving with turning
 * and firing TankCannonAmmo, paced by attackDelay.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.TankCannonAmmo;
import com.obrora.bekkari.world.Actor;

/**
 * The cannon on a tank: it rides on the nearest tank, dies with it, and fires a shell at the
 * player every few seconds while the player is within half a screen.
 */
public class TankCannon extends Tank
{
    protected static final float FIRE_TIME = 3;
    
    /**
     * This stays null until a tank is found, and update searches again on every frame while it is
     * null.
     */
    protected Tank tank;
    
    public TankCannon(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height, mainGame, gameWorld);
    }
    
    @Override
    protected void initialize()
    {
        super.initialize();
        AnimationSet.tankCannon(this);
        // Gravity is off because update places the cannon on the tank every frame.
        constantGravity = 0;
        setHealthAmount(4);
        setName(Names.CHAR_TANK_CANNON);
        // The first shot waits at least one second after creation; later shots are FIRE_TIME
        // apart.
        attackDelay.start(1);
    }
    
    @Override
    public void update(float delta)
    {
        if( tank == null )
            tank = nearestTank();
        // The position is set after super.update, so any movement from that update is replaced by
        // the tank's position.
        super.update(delta);
        if( tank == null )
            return;
        x = tank.centerX() - width / 2;
        y = tank.y + tank.height;
        if( tank.isDead() )
            die();
    }
    
    private Tank nearestTank()
    {
        Tank nearest = null;
        Array<Actor> actors = gameWorld.actors;
        for( int i = 0; i < actors.size; i++ )
        {
            Actor a = actors.get(i);
            // Other cannons are skipped, so a cannon never rides another cannon. The strict
            // less-than keeps the earlier actor in the list when two tanks are equally near.
            if(    a instanceof Tank && !( a instanceof TankCannon )
                && ( nearest == null || Math.abs(a.centerX() - centerX()) < Math.abs(nearest.centerX() - centerX()) ) )
                nearest = (Tank) a;
        }
        return nearest;
    }
    
    /**
     * Faces the player and fires when ready; the tank does the moving.
     */
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
        {
            setMode(Mode.MOVING);
            return;
        }
        if( isHurt() )
            return;
        // It turns only when facing away from the player, so a cannon that already faces the
        // player is not reset to idle each frame.
        if( isPlayerOnLeft() && isRight() )
            idle(Direction.LEFT);
        else if( isPlayerOnRight() && isLeft() )
            idle(Direction.RIGHT);
        if( !attackDelay.isRunning() )
        {
            float size = height * 0.5f;
            // The shell starts at the right edge when facing right, or one shell width left of the
            // left edge when facing left, at mid height.
            float muzzleX = isRight() ? rightX() : x - size;
            gameWorld.add(new TankCannonAmmo(muzzleX, centerY(), size, size, this, gameWorld));
            AudioPlayer.playSound("low3t");
            attackDelay.start(FIRE_TIME);
        }
    }
}
