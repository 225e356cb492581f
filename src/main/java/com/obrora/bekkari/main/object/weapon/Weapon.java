/*
 * Base of all weapons. update steps the cooldown, and refreshPos sets the muzzle point x, y from
 * the owner. attack runs only when the cooldown is over and ammo is left: it adds the subclass's
 * createAmmo result to the world, uses one shot, restarts the cooldown and plays the sound.
 * newBullet and newGrenade build ammo around x and y, so refreshPos has to run before attack for
 * the shot to start at the owner's current place.
 */
package com.obrora.bekkari.main.object.weapon;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.util.DelayTime;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Mob;

/**
 * A weapon held by a mob. attack() puts one ammo into the world, at most once per rate and while
 * ammo is left; subclasses make the ammo. x and y are where it leaves, set by refreshPos.
 */
public abstract class Weapon
{
    protected Mob owner;
    protected GameWorld gameWorld;
    protected int attackValue = 1;
    /**
     * Shots left. It starts at 0, so a finite weapon fires nothing until addAmmo, and it is
     * ignored while infinite is true.
     */
    protected int amountOfAmmo;
    protected boolean infinite;
    protected TextureRegion icon;
    protected String sound;
    /** Seconds between two shots. */
    protected float rate = 0.3f;
    protected DelayTime coolDown = new DelayTime();
    /**
     * The muzzle point, valid only as of the last refreshPos.
     */
    protected float x, y;
    
    public Weapon(Mob owner, GameWorld gameWorld)
    {
        this.owner = owner;
        this.gameWorld = gameWorld;
    }
    
    public void setAttackValue(int attackValue)
    {
        this.attackValue = attackValue;
    }
    
    public void update(float delta)
    {
        coolDown.step(delta);
    }
    
    /**
     * The weapon is part of its owner's frames, so it draws nothing of its own.
     */
    public void draw(Batch batch, float delta)
    {
    }
    
    /**
     * Puts the muzzle at the owner's front, a little above its middle.
     */
    public void refreshPos()
    {
        x = owner.isRight() ? owner.rightX() : owner.x;
        y = owner.y + owner.height * 0.6f;
    }
    
    public void attack()
    {
        // Both checks come before createAmmo, so a refused attack builds nothing and uses no ammo.
        if( coolDown.isRunning() || !ammoAvailable() )
            return;
        gameWorld.add(createAmmo());
        // An infinite weapon never counts down, so its amount stays whatever addAmmo left it.
        if( !infinite )
            amountOfAmmo--;
        // Started after the shot, so the next attack waits until the cooldown, stepped by update,
        // has run out rate seconds.
        coolDown.start(rate);
        if( sound != null )
            AudioPlayer.playSound(sound);
    }
    
    protected abstract Ammo createAmmo();
    
    /**
     * A bullet leaving the muzzle the way the owner faces, at the given speed.
     */
    protected Ammo newBullet(float speed)
    {
        // Sized from the owner and centred on the muzzle: a 100-high owner gets a 30 by 15 bullet
        // spanning x-15 to x+15 and y-7.5 to y+7.5.
        float size = owner.height * 0.15f;
        Ammo bullet = new Ammo(x - size, y - size / 2, size * 2, size, owner, gameWorld);
        bullet.setAttackValue(attackValue);
        if( owner.isRight() )
            bullet.launch(speed, 0, Actor.Activity.MOVE_RIGHT);
        else
            bullet.launch(-speed, 0, Actor.Activity.MOVE_LEFT);
        return bullet;
    }
    
    /**
     * A grenade leaving the muzzle with the given speed, arcing down with gravity.
     */
    protected Ammo newGrenade(float velX, float velY)
    {
        // A square a fifth of the owner's height, centred on the muzzle: a 100-high owner gets a
        // 20 by 20 grenade with blastRange 100.
        float size = owner.height * 0.2f;
        Ammo grenade = new Ammo(x - size / 2, y - size / 2, size, size, owner, gameWorld);
        AnimationSet.grenade(grenade);
        grenade.setAttackValue(attackValue);
        grenade.gravity = Ammo.GRAVITY;
        grenade.blastRange = owner.height;
        // The sign of velX alone picks the arc animation, and a throw straight up counts as right.
        grenade.launch(velX, velY, velX >= 0 ? Actor.Activity.JUMP_RIGHT : Actor.Activity.JUMP_LEFT);
        return grenade;
    }
    
    public void addAmmo(int amount)
    {
        amountOfAmmo += amount;
    }
    
    public TextureRegion getIcon()
    {
        return icon;
    }
    
    public int getAmountOfAmmo()
    {
        return amountOfAmmo;
    }
    
    public boolean ammoAvailable()
    {
        return infinite || amountOfAmmo > 0;
    }
    
    public boolean infiniteAmmo()
    {
        return infinite;
    }
}
