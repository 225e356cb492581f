/*
 * The spawner is always updated and counts its waves. Update sends the first wave once a player is
 * within one world width horizontally. After that it returns on every frame while any soldier of
 * the current wave is neither dead nor expired. Only when all of them are gone does it send the
 * next wave, or, after register[1] waves, notify GameWorld and expire. sendWave clears the list,
 * lines the soldiers up to the right of the spawner, and adds each one both to the list and to the
 * world.
 */
package com.obrora.bekkari.main.object.character;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;

/**
 * Sends waves of soldiers once the player comes within a screen width: register[0] soldiers a
 * wave (soldier, shooter, bomber in turn, the player's size), register[1] waves, each wave once
 * the previous one is all dead. When the last wave is beaten it tells the world and expires.
 */
public class EnemySpawner extends Actor
{
    protected MainGame mainGame;
    protected GameWorld gameWorld;
    private Array<Army> wave = new Array<Army>();
    /**
     * This stays zero until the first wave, and update uses it both as the trigger state and as
     * the count compared with register[1].
     */
    private int wavesSent;
    
    public EnemySpawner(float x, float y, float width, float height, MainGame mainGame, GameWorld gameWorld)
    {
        super(x, y, width, height);
        this.mainGame = mainGame;
        this.gameWorld = gameWorld;
        setName(Names.ENEMY_SPAWNER);
        setAlwaysUpdated(true);
    }
    
    @Override
    public void update(float delta)
    {
        Entity player = gameWorld.getPlayer();
        if( wavesSent == 0 )
        {
            if( player != null && Math.abs(player.centerX() - centerX()) < mainGame.size.worldWidth )
                sendWave(player);
            return;
        }
        for( int i = 0; i < wave.size; i++ )
            if( !wave.get(i).isDead() && !wave.get(i).isExpired() )
                return;
        // register[1] is truncated to an int, so 2.9 allows two waves, and any value of 1 or less
        // makes the first wave also the last.
        if( wavesSent < (int) register[1] )
            sendWave(player);
        else
        {
            gameWorld.notifyWavesCompleted();
            setExpired(true);
        }
    }
    
    private void sendWave(Entity player)
    {
        wave.clear();
        // There is at least one soldier even when register[0] is zero or negative. The soldiers
        // stand 1.5 player widths apart, and with 4 of them the types run soldier, shooter,
        // bomber, soldier.
        int soldiers = Math.max(1, (int) register[0]);
        for( int i = 0; i < soldiers; i++ )
        {
            float soldierX = x + i * player.width * 1.5f;
            Army soldier;
            if( i % 3 == 0 )
                soldier = new Army(soldierX, y, player.width, player.height, mainGame, gameWorld);
            else if( i % 3 == 1 )
                soldier = new ArmyShooter(soldierX, y, player.width, player.height, mainGame, gameWorld);
            else
                soldier = new ArmyBomber(soldierX, y, player.width, player.height, mainGame, gameWorld);
            wave.add(soldier);
            gameWorld.add(soldier);
        }
        wavesSent++;
    }
}
