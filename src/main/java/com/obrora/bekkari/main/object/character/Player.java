/*
 * Player links the input calls to its weapons and carries their state between levels. Each frame,
 * update steps the gun in hand and the grenade holder, restores the full height unless the player
 * is ducking, and kills the player when its top falls below zero or its health reaches zero.
 * Collides records the last standing spot, which respawn uses. Items add health, grenades or ammo,
 * and an ammo item creates its gun on first pickup and switches to it. exportStateSafe must run on
 * the finishing player before the next level's player calls importState, because the static fields
 * are shared by every Player.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.Char;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.item.AmmoItem;
import com.obrora.bekkari.main.object.item.HealthItem;
import com.obrora.bekkari.main.object.sceneplatform.FinishSign;
import com.obrora.bekkari.main.object.weapon.GrenadeHolder;
import com.obrora.bekkari.main.object.weapon.PlayerGun;
import com.obrora.bekkari.main.object.weapon.Weapon;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Item;

/**
 * The soldier the gamepad drives. It holds the default gun (infinite), the guns that ammo items
 * give and the grenades; exportStateSafe keeps them in a static state that importState gives to
 * the player of the next level. Falling out of the world kills it; respawn puts it back on the
 * last ground it stood on.
 */
public class Player extends Char
{
    public static final int MAX_HEALTH = 10;
    private static final int START_GRENADES = 3;
    
    /** Ammo by gun code, grenades and the gun in hand, as the last exported player had them. */
    private static ObjectIntMap<String> carriedAmmo;
    private static int carriedGrenades;
    private static String carriedWeapon;
    
    protected GameWorld gameWorld;
    private Array<PlayerGun> weapons = new Array<PlayerGun>();
    private PlayerGun weapon;
    private GrenadeHolder grenadeHolder;
    /**
     * Every change of weapon sets this and isWeaponJustChanged clears it, so a reader sees each
     * change once.
     */
    private boolean weaponJustChanged;
    private boolean missionAccomplished;
    /**
     * The standing height is kept here because height itself halves while ducking.
     */
    private float fullHeight;
    /**
     * The last position where it stood on ground; respawn puts the player back here.
     */
    private float groundX, groundY;
    
    public Player(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.gameWorld = gameWorld;
        AnimationSet.player(this);
        fitTexture(0.3f, 0.7f);
        
        // The same scale as the soldiers'.
        constVelX = drawingState.width * 2;
        // Jump speed is three drawn heights and gravity is three times the jump speed: with a
        // drawn height of 20, constVelX is 40, constVelY 60 and gravity 180.
        constVelY = ( drawingState.height * 2 ) * 1.5f;
        constantGravity = ( constVelY * 2 ) * 1.5f;
        attackValue = 1;
        setHealthAmount(MAX_HEALTH);
        setName(Names.CHAR_PLAYER);
        // Updated below the camera too, so that falling out of the world kills it.
        setAlwaysUpdated(true);
        fullHeight = height;
        groundX = x;
        groundY = y;
        
        // The first gun, with the plain Names.AMMO code, stays at index 0, which setDefaultWeapon
        // relies on; guns picked up later are appended after it.
        weapon = new PlayerGun(this, gameWorld, Names.AMMO);
        weapons.add(weapon);
        grenadeHolder = new GrenadeHolder(this, gameWorld);
        grenadeHolder.addAmmo(START_GRENADES);
        startActivity(Activity.IDLE_RIGHT);
    }
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        weapon.update(delta);
        grenadeHolder.update(delta);
        // Only a ducking player is half high, also when something else (a hit) ended the duck.
        if( !isDuck() )
            height = fullHeight;
        if( isDead() )
            return;
        // A top edge below y 0 means the player has fallen out of the world.
        if( y + height < 0 )
            setHealthAmount(0);
        // This comes after the fall check so that both causes die in the same frame, and the
        // isDead return above keeps die and its sound from repeating on later frames.
        if( healthAmount == 0 )
        {
            die();
            AudioPlayer.playSound("pep1");
        }
    }
    
    @Override
    public void collides(Array<Entity> entities)
    {
        super.collides(entities);
        // Only positions on ground are recorded, so a respawn goes to a spot where the player
        // actually stood.
        if( onGround )
        {
            groundX = x;
            groundY = y;
        }
    }
    
    @Override
    protected void collidesScenePlatform(Entity e)
    {
        if( e instanceof FinishSign && !isDead() )
            missionAccomplished = true;
    }
    
    @Override
    protected void collidesItem(Item item)
    {
        if( isDead() )
            return;
        if( item instanceof HealthItem )
            setHealthAmount(healthAmount + HealthItem.AMOUNT);
        else if( item instanceof AmmoItem )
        {
            String code = ( (AmmoItem) item ).getAmmoCode();
            // Grenades only add to the holder's count and leave the gun in hand unchanged.
            if( code.equals(Names.AMMO_GRENADE) )
                grenadeHolder.addAmmo(GrenadeHolder.ITEM_AMOUNT);
            else
            {
                PlayerGun gun = gun(code);
                gun.addAmmo(gun.getItemAmount());
                // A picked-up gun is taken in hand at once, whatever gun was held before.
                changeWeapon(gun);
            }
        }
        else
            return;
        // Only health and ammo items reach this point; any other item stays in the world and makes
        // no sound.
        item.setExpired(true);
        AudioPlayer.playSound("powerup2");
    }
    
    /**
     * The gun with this ammo code, added empty if the player has none yet.
     */
    private PlayerGun gun(String code)
    {
        // Guns are matched by code, so each gun exists once in weapons; a new gun starts empty
        // until the caller adds ammo.
        for( PlayerGun gun : weapons )
            if( gun.getCode().equals(code) )
                return gun;
        PlayerGun gun = new PlayerGun(this, gameWorld, code);
        weapons.add(gun);
        return gun;
    }
    
    private void changeWeapon(PlayerGun gun)
    {
        weapon = gun;
        weaponJustChanged = true;
    }
    
    /**
     * Shoots once, if the weapon is ready.
     */
    public void actionAttckStart()
    {
        // A press does the same as a held-button frame, so it fires at once if the weapon's own
        // timing allows.
        actionAttack();
    }
    
    /**
     * Called every frame while the attack button is held: the weapon's rate spaces the shots.
     */
    public void actionAttack()
    {
        if( isDead() )
            return;
        // The position is refreshed first so that the shot starts from where the player is now.
        weapon.refreshPos();
        weapon.attack();
    }
    
    /**
     * Releasing the button needs nothing: shots only come from the calls above.
     */
    public void actionAttackStop()
    {
    }
    
    public void throwGrenade()
    {
        if( isDead() )
            return;
        grenadeHolder.refreshPos();
        grenadeHolder.attack();
    }
    
    /**
     * Ducking: half the height, feet where they are.
     */
    public void halfHeight()
    {
        // Update restores fullHeight on any frame where isDuck is false, so calling this without
        // ducking lasts only until the next update.
        height = fullHeight / 2;
    }
    
    /**
     * Back to the full height.
     */
    public void restoreHalfHeight()
    {
        height = fullHeight;
    }
    
    public boolean isMissionAccomplished()
    {
        return missionAccomplished;
    }
    
    /**
     * Alive again with full health, standing on the last ground it stood on.
     */
    public void respawn()
    {
        setHealthAmount(MAX_HEALTH);
        height = fullHeight;
        x = groundX;
        y = groundY;
        // Velocity is cleared so that the fall which killed the player does not carry on; the
        // facing is kept.
        velocity.set(0, 0);
        startActivity(isRight() ? Activity.IDLE_RIGHT : Activity.IDLE_LEFT);
    }
    
    /**
     * Keeps the weapons, their ammo and the grenades for the next player; a dead player keeps
     * nothing, so the state exported before stays.
     */
    public void exportStateSafe()
    {
        if( isDead() )
            return;
        // A fresh map drops guns recorded by an earlier export. Only guns with finite ammo are
        // stored, since the infinite default gun exists in every new Player.
        carriedAmmo = new ObjectIntMap<String>();
        for( PlayerGun gun : weapons )
            if( !gun.infiniteAmmo() )
                carriedAmmo.put(gun.getCode(), gun.getAmountOfAmmo());
        carriedGrenades = grenadeHolder.getAmountOfAmmo();
        carriedWeapon = weapon.getCode();
    }
    
    /**
     * Takes the state the last exported player had, if any.
     */
    public void importState()
    {
        // Nothing is imported before the first export, so the first level starts with the
        // constructor's loadout.
        if( carriedAmmo == null )
            return;
        // Carried amounts are added to the new player's own ammo, and gun creates any gun that is
        // missing.
        for( ObjectIntMap.Entry<String> entry : carriedAmmo )
            gun(entry.key).addAmmo(entry.value);
        // This adds carried minus held: with 5 carried and 3 held it adds 2, which brings the
        // count to 5.
        grenadeHolder.addAmmo(carriedGrenades - grenadeHolder.getAmountOfAmmo());
        // The default gun's code may be stored here even though its ammo is not; gun finds it at
        // index 0.
        changeWeapon(gun(carriedWeapon));
    }
    
    public Weapon getWeapon()
    {
        return weapon;
    }
    
    public Weapon getGrenadeHolder()
    {
        return grenadeHolder;
    }
    
    public void setDefaultWeapon()
    {
        changeWeapon(weapons.first());
    }
    
    /**
     * The next weapon that has ammo, after the one in hand.
     */
    public void switchWeapon()
    {
        // The search wraps with modulo: holding B among guns A, B and C, with only A loaded, it
        // checks C and then picks A.
        int i = weapons.indexOf(weapon, true);
        do
            i = ( i + 1 ) % weapons.size;
        while( !weapons.get(i).ammoAvailable() );
        changeWeapon(weapons.get(i));
    }
    
    /**
     * True once after each change of weapon.
     */
    public boolean isWeaponJustChanged()
    {
        boolean changed = weaponJustChanged;
        weaponJustChanged = false;
        return changed;
    }
}
