/*
 * Drives a melee enemy that approaches the player and stabs it on contact, and serves as the base
 * for ranged variants that override the setup hooks. The constructor stores the game and world
 * before calling initializeArmy() and initAuto(), because those hooks and the subclass overrides
 * they dispatch to read them. In each update, health of zero triggers die(), which starts a short
 * death timer and marks the actor always-updated so that GameWorld keeps ticking it off-screen
 * until the timer runs out and the actor expires. Contact with the player deals damage under a
 * one-second cooldown, and armies marching in lockstep are nudged apart at random.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.game.Collision;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.sceneplatform.InvisibleSign;
import com.obrora.bekkari.util.DelayTime;
import com.obrora.bekkari.util.Rand;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;

public class Army extends AutoChar
{
    protected MainGame mainGame;
    protected GameWorld gameWorld;
    protected DelayTime attackDelay;
    protected DelayTime dieDelay;
    protected float dieDelayTime;
    
    public Army(float x,float y,float width,float height,MainGame mainGame,GameWorld gameWorld)
    {
        super(x,y,width,height);
        
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
        attackDelay = new DelayTime();
        dieDelay = new DelayTime();
        dieDelayTime = 0.75f;
        initializeArmy();
        initAuto();
        startActivity(Actor.Activity.IDLE_RIGHT);
    }
    
    protected void initializeArmy()
    {
        AnimationSet.army(this);
        // Movement constants scale with the fitted drawing size. For a drawing height of 10,
        // constVelY = 10*2*1.5 = 30 and gravity = 30*2*1.5 = 90.
        fitTexture(0.3f, 0.7f);
        
        constVelX = drawingState.width*2;
        constVelY = (drawingState.height*2)*1.5f;
        constantGravity = (constVelY*2)*1.5f;
        attackValue = 1;
        setHealthAmount(3);
        setName(Names.CHAR_ARMY);
    }
    
    protected void initAuto()
    {
        // The player counts as in contact horizontally within half the world width, and vertically
        // within this army's own height.
        XContactRange = mainGame.size.worldWidth/2;
        YContactRange = height;
    }
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        attackDelay.step(delta);
        dieDelay.step(delta);

        // Death is only entered from one of the listed activity states, so a zero-health army in
        // any other state waits until it reaches one of them.
        if( healthAmount == 0 )
            if(    isStop()
                || isMoving()
                || isUpward()
                || isDuck()
                || isAttack() )
                die();
        // The army expires once the death timer has stopped, which is dieDelayTime (0.75 s) after
        // die() started it.
        if( isDead() )
            if( !dieDelay.isRunning() )
                setExpired(true);
    }
    
    @Override
    public void draw(Batch batch, float delta)
    {
        if( !isDead() )
            if( injureDelay.isRunning() )
                 setHurtColor();
            else setNormalColor();
        super.draw(batch, delta);
    }
    
    @Override
    public void onAuto()
    {
        // The player is looked up lazily from the world on the first auto tick and cached for
        // later ticks.
        if( player == null )
            player = (Player) gameWorld.getPlayer();
        super.onAuto();
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode( Mode.ATTACK );
        else
            moveToPlayer();
    }
    
    @Override
    protected void autoAttack()
    {
        if( !isContactPlayer() )
            setMode( Mode.MOVING );
        else
            moveToPlayer();
    }
    
    @Override
    protected void collidesScenePlatform(Entity e)
    {
        // Only invisible signs stop an army, by pushing it back out sideways; other scenery is
        // passed through.
        if( e instanceof InvisibleSign )
            horizontalHit(e);
    }
    
    @Override
    protected void collidesActor(Entity e)
    {
        if( e instanceof Player )
        {
            // attackOnce() starts a one-second delay, so one army hits the player at most once per
            // second, and only when neither side is falling and the player is not already hurt,
            // dead or jumping.
            if( !attackDelay.isRunning() )
            {
                Player player = (Player)e;
                if(    !isFall()
                    && !player.isHurt()
                    && !player.isDead()
                    && !player.isFall()
                    && !player.isJump() )
                {
                    Collision.Side side = Collision.check( this, player );
                    // A hit needs this army to face the side where Collision.check reports the
                    // player: facing right with LEFT, or facing left with RIGHT.
                    if( isRight() && side == Collision.Side.LEFT )
                    {
                        attackOnce();
                        player.injures(attackValue);
                    }
                    else if( isLeft() && side == Collision.Side.RIGHT )
                    {
                        attackOnce();
                        player.injures(attackValue);
                    }
                }
            }
        }
        else if( e instanceof Army )
        {
            Army a = (Army)e;
            boolean centersClose = false;
            
            float centerA = a.x + a.width/2;
            float centerMe = this.x + this.width/2;
            // For a width of 20, centers closer than 6 units count as stacked.
            if( Math.abs(centerA - centerMe) < width*0.3f )
                centersClose = true;
            
            // spread out overlapping armies that move in lockstep
            if( a.isMoving() && this.isMoving()
             && a.getVelX() == this.getVelX()
             && a.y == this.y
             && centersClose )
            {
                // One of the pair randomly speeds up by 10% or slows to 75% of the other's speed,
                // so their speeds differ and they drift apart.
                if(Rand.bool(0.5))
                    this.setVelX(a.getVelX()*1.1f);
                else
                    this.setVelX(a.getVelX()*0.75f);
            }
        }
    }
    
    protected void horizontalHit(Entity a)
    {
        Collision.Side side = Collision.check( this, a );
        // Places the army flush against the entity's near edge; with an entity at x 100 and width
        // 20, moving right puts this.x at 100 - this.width, and moving left puts it at 120.
        if( isMoveRight() && side == Collision.Side.LEFT )
            this.x = a.x-this.width;
        else if( isMoveLeft() && side == Collision.Side.RIGHT )
            this.x = a.x+a.width;
    }
    
    @Override
    public void attackOnce()
    {
        super.attackOnce();
        attackDelay.start(1f);
        AudioPlayer.playSound("knife_hit");
    }
    
    public void die()
    {
        super.die();
        dieDelay.start(dieDelayTime);
        // Keeps GameWorld updating this army while it is off-camera, so the death timer can finish
        // and the army expires.
        setAlwaysUpdated(true);
        AudioPlayer.playSound("pep1");
    }
}
