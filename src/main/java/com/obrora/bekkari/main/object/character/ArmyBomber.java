/*
 * Configures a slower, tougher ranged army that lobs a bomber weapon at where the player's center
 * is at the moment of firing. The settings, weapon and first-contact flag are all set inside
 * initializeArmy(), which the Army constructor calls, so they exist before the first update. Out
 * of contact the bomber wanders in random one-unit moves. In contact it waits a random delay on
 * first sight, then fires every four seconds, and the weapon is updated every tick but drawn only
 * while attacking.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.ArmyBomberWeapon;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Mob;

public class ArmyBomber extends Army
{
    protected ArmyBomberWeapon weapon;
    protected boolean firstContact;
    
    public ArmyBomber(float x,float y,float width,float height,MainGame game,GameWorld gameWorld)
    {
        super(x,y,width,height,game,gameWorld);
    }
    
    @Override
    protected void initializeArmy()
    {
        AnimationSet.armyBomber(this);
        fitTexture(0.3f, 0.7f);
        
        // Moves at half the base army's horizontal speed and has five health instead of three.
        constVelX = drawingState.width;
        constVelY = (drawingState.height*2)*1.5f;
        constantGravity = (constVelY*2)*1.5f;
        attackValue = 1;
        setHealthAmount(5);
        setName(Names.CHAR_ARMY_BOMBER);
        initWeapon();
        firstContact = true;
    }
    
    @Override
    protected void initAuto()
    {
        // Contact covers half the world in both axes, a wider vertical reach than the base army's
        // own-height range.
        XContactRange = mainGame.size.worldWidth*0.5f;
        YContactRange = mainGame.size.worldHeight*0.5f;
    }
    
    protected void initWeapon()
    {
        weapon = new ArmyBomberWeapon(this, this.gameWorld);
        weapon.setAttackValue(attackValue);
    }
    
    @Override
    public void update(float delta)
    {
        super.update(delta);
        weapon.update(delta);
    }
    
    @Override
    public void draw(Batch batch, float delta)
    {
        super.draw(batch, delta);
        if( isAttack() )
            weapon.draw(batch, delta);
    }
    
    @Override
    public void attackOnce(Mob.Direction direction)
    {
        super.attackOnce( direction );
        weapon.refreshPos();
        // Aims at the player's center as it is at fire time; the four-second delay that follows
        // sets the firing interval.
        weapon.targetX = player.centerX();
        weapon.targetY = player.centerY();
        weapon.attack();
        attackDelay.start(4);
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode( AutoChar.Mode.ATTACK );
        else
            if(    ( isStop() && !( activityTime <= 1 ) )
                || ( isMoving() && getActTime() > 1 ) )
            startRandomMove(1);
    }

    @Override
    protected void autoAttack()
    {
        // The whole decision waits while attackDelay runs, so after the first-contact delay or a
        // shot the bomber makes no changes in mode or direction.
        if( !attackDelay.isRunning() )
            if( !isContactPlayer() )
            {
                setMode( AutoChar.Mode.MOVING );
                // Leaving contact rearms firstContact, so each new encounter begins with a fresh
                // random wait.
                if( !firstContact )
                    firstContact = true;
            }
            else
            {
                // first contact only waits a random delay before attacking
                if( firstContact )
                    attackDelay.start(randomRange(3));
                else justAttack();
                if( firstContact )
                    firstContact = false;
            }
    }
    
    protected void justAttack()
    {
        // When the player is neither to the left nor to the right, no shot is fired on this tick.
        if( isPlayerOnLeft() )
            attackOnce(Mob.Direction.LEFT);
        else if( isPlayerOnRight() )
            attackOnce(Mob.Direction.RIGHT);
    }
    
    @Override
    protected void collidesActor(Entity a)
    {
        
    }
    
}
