/*
 * Overrides two hooks of Helicopter: initialize sets the animations, speed, zero gravity, attack
 * strength and timing, ten health and wide contact ranges, and fire adds one chasing missile
 * beside the facing side and plays its sound.
 */
package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.asset.AnimationSet;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.AudioPlayer;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.BossHeliMissileChaser;

/**
 * The boss helicopter: a helicopter with much more health that follows the player and fires a
 * missile that chases the player every few seconds while within half a screen.
 */
public class BossHelicopter extends Helicopter
{
    public BossHelicopter(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height, mainGame, gameWorld);
    }
    
    @Override
    protected void initialize()
    {
        AnimationSet.bossHeli(this);
        // constVelX is half its width, so it scales with the boss's size.
        constVelX = width * 0.5f;
        constantGravity = 0;
        attackValue = 2;
        attackTime = 3;
        setHealthAmount(10);
        setName(Names.CHAR_BOSS_HELICOPTER);
        // Half the world width across and the full world height up and down, so height never keeps
        // the player out of range.
        XContactRange = mainGame.size.worldWidth / 2;
        YContactRange = mainGame.size.worldHeight;
    }
    
    @Override
    protected void fire()
    {
        float size = height * 0.3f;
        // Height 100 gives a 60 by 30 missile whose top is at the helicopter's centre, flush with
        // the right edge or ending at the left edge.
        float muzzleX = isRight() ? rightX() : x - size * 2;
        BossHeliMissileChaser missile = new BossHeliMissileChaser(muzzleX, centerY() - size, size * 2, size, this, gameWorld);
        missile.setAttackValue(attackValue);
        gameWorld.add(missile);
        AudioPlayer.playSound("low3t");
    }
}
