/*
 * Configures a ranged army that keeps closing on the player and fires a weapon in its facing
 * direction, keeping the base army's contact ranges. As in ArmyBomber, the weapon and
 * first-contact flag are created inside initializeArmy() during the Army constructor. On first
 * contact it waits a random delay, then shoots every four seconds, and it keeps walking toward the
 * player while each delay runs.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.ArmyWeapon;
import com.obrora.bekkari.world.Entity;
import com.obrora.bekkari.world.Mob;

public class ArmyShooter extends Army
{
    protected boolean firstContact;
    protected ArmyWeapon weapon;
    
    public ArmyShooter(float x,float y,float width,float height,MainGame game,GameWorld gameWorld)
    {
        super(x,y,width,height,game,gameWorld);
    }
    
    @Override
    protected void initializeArmy()
    {
        AnimationSet.army(this);
        fitTexture(0.3f, 0.7f);
        
        // Same animations and health as the base army, but half its horizontal speed.
        constVelX = drawingState.width;
        constVelY = (drawingState.height*2)*1.5f;
        constantGravity = (constVelY*2)*1.5f;
        attackValue = 1;
        setHealthAmount(3);
        setName(Names.CHAR_ARMY_SHOOTER);
        initWeapon();
        firstContact = true;
    }
    
    protected void initWeapon()
    {
        weapon = new ArmyWeapon(this, this.gameWorld);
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
        // Does not call the inherited attack; it faces the given direction idle, repositions the
        // weapon and fires, then blocks further shots for four seconds.
        idle(direction);
        weapon.refreshPos();
        weapon.attack();
        attackDelay.start(4);
    }
    
    @Override
    protected void autoMoving()
    {
        if( isContactPlayer() )
            setMode( AutoChar.Mode.ATTACK );
        else
            moveToPlayer();
    }

    @Override
    protected void autoAttack()
    {
        // While a delay runs, the shooter keeps approaching the player rather than standing still
        // as the bomber does.
        if( attackDelay.isRunning() )
            moveToPlayer();
        else if( !isContactPlayer() )
        {
            setMode( AutoChar.Mode.MOVING );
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
