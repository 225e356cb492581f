/*
 * Exposes the player, world, play state, enemy counts and score, plus the new game, restart and
 * respawn actions the UI can trigger.
 */
package com.obrora.bekkari.main;

import com.obrora.bekkari.main.object.Char;
import com.obrora.bekkari.world.World;

/**
 * A play session as the gameplay UI and its dialogs see it.
 */
public interface PlayLifecycle {

    enum States { PLAY, PAUSE, GAMEOVER, COMPLETED }

    Char getPlayer();

    World getWorld();

    void setState(States state);

    States getState();

    int getTotalEnemy();

    int getRemainingEnemy();

    int getScore();

    void newGame();

    void restartGame();

    void respawnPlayer();
}
