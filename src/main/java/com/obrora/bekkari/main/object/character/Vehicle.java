/*
 * Vehicle supplies the shared frame loop. Update steps the attack and death timers, turns zero
 * health into die, and expires the vehicle once it is dead and dieDelay has run out. onAuto
 * fetches the player from GameWorld the first time, before AutoChar's behaviour runs, so
 * autoMoving and autoAttack in subclasses can use player.
 */
package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.util.DelayTime;

/**
 * An enemy machine: the tank, its cannon and the helicopters. The constructor calls the
 * overridable initialize, so subclass fields set there must not get field initializers. At no
 * health it explodes and leaves the world after a short delay, falling meanwhile.
 */
public abstract class Vehicle extends AutoChar
{
    protected MainGame mainGame;
    protected GameWorld gameWorld;
    protected DelayTime attackDelay = new DelayTime();
    protected DelayTime dieDelay = new DelayTime();
    
    public Vehicle(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
        // mainGame and gameWorld are assigned first because initialize implementations read
        // mainGame.size and create weapons with gameWorld.
        initialize();
        startActivity(Activity.IDLE_LEFT);
    }
    
    protected abstract void initialize();
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        attackDelay.step(delta);
        dieDelay.step(delta);
        if( healthAmount == 0 && !isDead() )
            die();
        // Only die starts dieDelay, so a vehicle expires 0.75 seconds after its death.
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
    public void die()
    {
        // The guard keeps the sound and the delay from restarting when both update and a subclass
        // call die.
        if( isDead() )
            return;
        super.die();
        // Gravity comes back so that flying wrecks fall during the delay, and staying always
        // updated lets the wreck finish and expire off the camera too.
        constantGravity = mainGame.size.worldHeight * 2;
        dieDelay.start(0.75f);
        setAlwaysUpdated(true);
        AudioPlayer.playSound("explosion");
    }
}
