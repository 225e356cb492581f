package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.HelicopterAmmo;
import com.obrora.bekkari.util.DelayTime;

/**
 * An enemy helicopter: it flies at its height after the player and drops a bomb every few seconds
 * while it is nearly above the player. Dead, it falls and leaves the world after a short delay.
 * The constructor calls the overridable initializeHeli, so subclass fields set there must not get
 * field initializers.
 */
public class Helicopter extends AutoChar
{
    protected MainGame mainGame;
    protected GameWorld gameWorld;
    protected DelayTime attackDelay;
    protected DelayTime dieDelay;
    protected float attackTime;
    
    public Helicopter(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
        attackDelay = new DelayTime();
        dieDelay = new DelayTime();
        initializeHeli();
        startActivity(Activity.IDLE_LEFT);
    }
    
    protected void initializeHeli()
    {
        AnimationSet.heli(this);
        constVelX = width;
        constantGravity = 0;
        attackValue = 1;
        attackTime = 2;
        setHealthAmount(5);
        setName(Names.CHAR_HELICOPTER);
        XContactRange = width;
        YContactRange = mainGame.size.worldHeight;
    }
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        attackDelay.step(delta);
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
        else
            followPlayer();
    }
    
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
            setMode(Mode.MOVING);
        else
        {
            followPlayer();
            if( !attackDelay.isRunning() && !isHurt() )
            {
                fire();
                attackDelay.start(attackTime);
            }
        }
    }
    
    /**
     * Flies until it is nearly above the player, then hovers.
     */
    protected void followPlayer()
    {
        if( isHurt() )
            return;
        float distance = player.centerX() - centerX();
        if( distance > width / 4 )
        {
            if( !isMoveRight() )
                moveRight();
        }
        else if( distance < -width / 4 )
        {
            if( !isMoveLeft() )
                moveLeft();
        }
        else if( isMoving() )
            stop();
    }
    
    /**
     * Drops a bomb from its belly.
     */
    protected void fire()
    {
        float size = height * 0.4f;
        gameWorld.add(new HelicopterAmmo(centerX() - size / 2, y - size, size, size, this, gameWorld));
    }
    
    /**
     * Falls, and leaves the world after a short delay.
     */
    @Override
    public void die()
    {
        if( isDead() )
            return;
        super.die();
        constantGravity = mainGame.size.worldHeight * 2;
        dieDelay.start(0.75f);
        setAlwaysUpdated(true);
        AudioPlayer.playSound("explosion");
    }
}
