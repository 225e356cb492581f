/*
 * Runs one level. show() calls newGame. That loads the level stored in Pref into a GameWorld
 * through LevelLoader, takes the player from the world, restores its saved state, then wires up
 * the camera actor and UI. It counts the enemies, enters PLAY and starts the show transition. Each
 * frame the UI updates. The world only advances, by a fixed step, while in PLAY; it is drawn
 * first, then the UI is drawn over it. Every state change goes through setState, which reports it
 * to mainGame.listener. hide() saves the player's state and then clears the world.
 */
package com.obrora.bekkari.main;

import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.lifecycle.transition.Transition;
import com.obrora.bekkari.main.object.CameraActor;
import com.obrora.bekkari.main.object.Char;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.character.Army;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.main.ui.GamePlayUi;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.widget.TextView;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.World;

public class PlayScreen extends GameScreen implements PlayLifecycle {
    private GameWorld gameWorld;
    private LevelLoader levelLoader;
    private Player player;
    private CameraActor cameraActor;
    private GamePlayUi gamePlayUi;
    private States state;
    private int totalEnemy;

    public TextView debug;

    public PlayScreen(MainGame mainGame) {
        super(mainGame);
    }

    @Override
    public void show() {
        newGame();

        AudioPlayer.playMusic(AudioPlayer.PLAY_BGM);

        super.show();
    }

    @Override
    public void hide() {
        // The player's state is exported before the world is cleared, while this player object is
        // still the one in play.
        player.exportStateSafe();
        gameWorld.clear();
    }

    @Override
    public void pause() {
        gamePlayUi.pause();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // The camera actor is restarted after the base resize has run.
        cameraActor.restart();
    }

    @Override
    public void renderContent(float delta) {
        // Each frame, the world advances a fixed 0.016 whatever the frame delta. Outside PLAY the
        // step is 0, and draw also receives 0.
        float timeStep = getState() == States.PLAY ? 0.016f : 0;

        gamePlayUi.update(delta);

        if (state == States.PLAY) {
            gameWorld.update(timeStep);

            // This check runs on every PLAY frame, so showGoSign(5) is called on each frame that
            // the flag is set.
            if (gameWorld.wavesCompletedFlag()) {
                gamePlayUi.showGoSign(5);
            }
        }

        glClear(0, 0, 0, 1);

        renderWorld();

        batch().begin();

        gameWorld.draw(batch(), timeStep);

        batch().end();

        renderUi();

        batch().begin();

        gamePlayUi.draw(batch(), delta);

        batch().end();

        if (state == States.PLAY) {
            // The camera actor moves after drawing, so its new position takes effect on the next
            // frame.
            gameWorld.updateCameraActor(timeStep);
        }
    }

    @Override
    public Char getPlayer() {
        return player;
    }

    @Override
    public World getWorld() {
        return gameWorld;
    }

    @Override
    public void setState(States state) {
        this.state = state;

        onGameStateChanged(state);
    }

    @Override
    public States getState() {
        return state;
    }

    @Override
    public int getTotalEnemy() {
        return totalEnemy;
    }

    @Override
    public int getRemainingEnemy() {
        // Counted fresh on each call by walking every actor in the world.
        return countEnemy();
    }

    protected int countEnemy() {
        int enemyCount = 0;
        // Only Army actors that are not dead are counted.
        for (Actor actor : gameWorld.actors) {
            if (actor instanceof Army) {
                Army army = (Army) actor;

                if (!army.isDead()) {
                    enemyCount++;
                }
            }
        }
        return enemyCount;
    }

    @Override
    public int getScore() {
        // Score is 3 times the fraction of enemies killed, rounded. Total 10 with 5 left gives
        // round(1.5) = 2. With 1 left it gives round(2.7) = 3. With total 0, 0 times Infinity is
        // NaN and Math.round gives 0.
        int score = Math.round(3 * ((getTotalEnemy() - getRemainingEnemy()) * (100f / getTotalEnemy()) / 100));
        // This floors the score at 0 in case more live enemies are present than were counted at
        // load.
        score = Math.max(score, 0);

        if (score == 3) {
            // A full 3 is kept only when no enemy remains. With 1 left out of 10, the 3 is reduced
            // to 2.
            if (getRemainingEnemy() > 0) {
                score = 2;
            }
        }

        return score;
    }

    @Override
    public void newGame() {
        // The first call builds the world, loader and camera actor. Later calls reuse them and
        // only reload the level.
        if (gameWorld != null) {
            gameWorld.clear();

            levelLoader.importWorld(Pref.getCurrentLevel());

            // State is saved from the previous player object before the field switches to the
            // player the new load created.
            player.exportStateSafe();
            player = (Player) gameWorld.getPlayer();
            player.importState();

            cameraActor.setPlayer(player);
            cameraActor.restart();
        } else {
            gameWorld = new GameWorld(mainGame.worldCamera);
            levelLoader = new LevelLoader(mainGame, gameWorld);
            levelLoader.importWorld(Pref.getCurrentLevel());

            player = (Player) gameWorld.getPlayer();
            player.importState();

            cameraActor = new CameraActor(mainGame, gameWorld);

            gameWorld.setCameraActor(cameraActor);
        }

        initUi(player);

        // The count is taken once after loading and becomes the denominator of getScore.
        totalEnemy = countEnemy();

        setState(States.PLAY);

        startTransition(Transition.SHOW);
    }

    @Override
    public void restartGame() {
        // Unlike newGame, this reuses the existing UI and does not reset the input processor. It
        // also counts enemies before the player is swapped.
        gameWorld.clear();

        levelLoader.importWorld(Pref.getCurrentLevel());

        totalEnemy = countEnemy();

        player.exportStateSafe();
        player = (Player) gameWorld.getPlayer();
        player.importState();

        cameraActor.setPlayer(player);
        cameraActor.restart();

        gamePlayUi.setPlayer(player);
        gamePlayUi.playMode();

        setState(States.PLAY);

        startTransition(Transition.SHOW);
    }

    private void initUi(Player player) {
        // The UI is created once and kept; each call only rebinds it to the current player and
        // play mode.
        if (gamePlayUi == null) {
            gamePlayUi = new GamePlayUi(mainGame, this);
        }

        gamePlayUi.setPlayer(player);
        gamePlayUi.playMode();

        setInputProcessor(gamePlayUi.getViewInputProcessor());
    }

    @Override
    public void respawnPlayer() {
        // Respawn keeps the world as it is, unlike restartGame, which reloads the level.
        player.respawn();
        cameraActor.restart();
        setState(States.PLAY);
    }

    /**
     * Each of the four states maps to one listener callback; any other state sends nothing.
     */
    private void onGameStateChanged(States newState) {
        if (newState == States.PLAY) {
            mainGame.listener.onStartLevel();
        } else if (newState == States.PAUSE) {
            mainGame.listener.onPauseLevel();
        } else if (newState == States.GAMEOVER) {
            mainGame.listener.onLevelFailed();
        } else if (newState == States.COMPLETED) {
            mainGame.listener.onLevelCompleted();
        }
    }

    public GamePlayUi getGamePlayUi() {
        return gamePlayUi;
    }
}
