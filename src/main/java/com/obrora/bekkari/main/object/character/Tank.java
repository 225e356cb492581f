package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.util.DelayTime;
import com.obrora.bekkari.world.Entity;

/**
 * An enemy tank: it waits until the player is within half a screen, then drives at the player,
 * hurting it by contact. The constructor calls the overridable initializeTank, so subclass fields
 * set there must not get field initializers.
 */
public class Tank extends AutoChar
{
    protected MainGame mainGame;
    protected GameWorld gameWorld;
    protected DelayTime dieDelay;
    
    public Tank(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
        dieDelay = new DelayTime();
        initializeTank();
        startActivity(Activity.IDLE_LEFT);
    }
    
    protected void initializeTank()
    {
        AnimationSet.tank(this);
        constVelX = width * 0.6f;
        constantGravity = mainGame.size.worldHeight * 2;
        attackValue = 1;
        setHealthAmount(6);
        setName(Names.CHAR_TANK);
        XContactRange = mainGame.size.worldWidth / 2;
        YContactRange = mainGame.size.worldHeight / 2;
    }
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        dieDelay.step(delta);
        if( healthAmount == 0 && !isDead() )
            die();
        if( isDead() && !dieDelay.isRunning() )
            setExpired(true);
    }
    
    @Override
    public void onAuto()
    {
        if( player == null )
            player = (Player) gameWorld.getPlayer();
        super.onAuto();
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode(Mode.ATTACK);
    }
    
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
        {
            setMode(Mode.MOVING);
            stop();
        }
        else
            moveToPlayer();
    }
    
    @Override
    protected void collidesActor(Entity e)
    {
        if( e instanceof Player )
            ( (Player) e ).injures(attackValue);
    }
    
    /**
     * Explodes, and leaves the world after a short delay.
     */
    @Override
    public void die()
    {
        if( isDead() )
            return;
        super.die();
        dieDelay.start(0.75f);
        setAlwaysUpdated(true);
        AudioPlayer.playSound("explosion");
    }
}
