/*
 * Robolectric tests of the play screen's dialogs and the lifecycle states behind them: pause,
 * going to the background, game over with retry or continue, and level completion with its saved
 * score. Each test starts a fresh Phone and play screen and acts through taps and frames. It then
 * checks play.getState() against a dialog's visibility, which is judged by whether the dialog's
 * menu button is hidden.
 */
package com.obrora.bekkari.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.PlayLifecycle.States;
import com.obrora.bekkari.main.PlayScreen;
import com.obrora.bekkari.main.Screens;
import com.obrora.bekkari.main.object.character.EnemySpawner;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.main.object.sceneplatform.FinishSign;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.ScenePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DialogsTest {

    /**
     * Set by each test before use; JUnit makes a new instance per test, so nothing carries over.
     */
    private Phone phone;
    private PlayScreen play;

    /** Main menu, Play, level 1. */
    private void playLevelOne() {
        phone = Phone.start();
        play = Screens.playLevelOne(phone);
        assertEquals("play", phone.screenName());
        phone.frames(30);
    }

    private Player player() {
        // Read fresh on each call, since play can replace its player, as restartGame does.
        return (Player) play.getPlayer();
    }

    /**
     * T is taken from the caller's context, so a wrong type fails with a cast error where the
     * value is used.
     */
    private <T> T dialogField(String dialog, String field) {
        return Phone.field(Phone.field(play.getGamePlayUi(), dialog), field);
    }

    private boolean shown(String dialog) {
        return !this.<View>dialogField(dialog, "menuBtn").isHidden();
    }

    private void dieAndWait() {
        // Injures again every ten frames, up to 100 times, since an injury can be ignored while
        // the player is still hurt from the last one.
        for (int i = 0; i < 100 && !player().isDead(); i++) {
            player().injures(100);
            phone.frames(10);
        }
        assertTrue(player().isDead());
        phone.frames(135);
        assertEquals(States.GAMEOVER, play.getState());
        assertTrue(shown("gameOverView"));
    }

    @Test
    public void pauseButtonPausesAndResumeContinues() {
        playLevelOne();
        phone.tap(Phone.<View>field(play.getGamePlayUi(), "pause"));
        assertEquals(States.PAUSE, play.getState());
        assertTrue(shown("pauseView"));

        phone.tap(this.<View>dialogField("pauseView", "actionBtn"));
        assertEquals(States.PLAY, play.getState());
        assertFalse(shown("pauseView"));
        // After resume the gamepad is visible again.
        assertFalse(Phone.<View>field(play.getGamePlayUi(), "btnAttack").isHidden());
    }

    @Test
    public void goingToTheBackgroundOpensThePauseDialog() {
        playLevelOne();
        // Sending the app to the background and back leaves the game paused rather than resumed.
        phone.pauseApp();
        phone.resumeApp();
        assertEquals(States.PAUSE, play.getState());
        assertTrue(shown("pauseView"));
    }

    @Test
    public void gameOverTwoSecondsAfterDeathThenRetry() {
        playLevelOne();
        int fullHealth = player().getHealthAmount();
        dieAndWait();

        phone.tap(this.<View>dialogField("gameOverView", "actionBtn"));
        assertEquals(States.PLAY, play.getState());
        assertFalse(player().isDead());
        // Retry restores the full health that was read before the death.
        assertEquals(fullHealth, player().getHealthAmount());
        assertFalse(shown("gameOverView"));
    }

    @Test
    public void continueThroughTheRewardedVideo() {
        playLevelOne();
        dieAndWait();
        View continueBtn = dialogField("gameOverView", "continueBtn");
        assertFalse(continueBtn.isHidden());

        phone.tap(continueBtn);
        assertEquals(States.PLAY, play.getState());
        assertFalse(player().isDead());
        assertFalse(shown("gameOverView"));
    }

    private void reachTheFinishSign() {
        // Finish signs are found in the world's private backScene list; if there are several, the
        // player ends on the last one.
        Array<ScenePlatform> scenery = Phone.field(play.getWorld(), "backScene");
        for (ScenePlatform scene : scenery) {
            if (scene instanceof FinishSign) {
                player().setPosition(scene.x, scene.y);
            }
        }
        phone.frames(60);
    }

    @Test
    public void finishSignCompletesTheLevelAndNextLoadsTheNext() {
        playLevelOne();
        reachTheFinishSign();

        assertEquals(States.COMPLETED, play.getState());
        assertTrue(shown("levelCompletedView"));
        // The stars view shows the same count as the score, and that score is saved for level 1.
        assertEquals(play.getScore(), (int) Phone.field(dialogField("levelCompletedView", "stars"), "stars"));
        assertTrue(Pref.isLevelAvailable(2));
        assertEquals(play.getScore(), Pref.getScore(1));

        phone.tap(this.<View>dialogField("levelCompletedView", "nextBtn"));
        // Next writes level 2 as the current level and restarts play on the same screen object.
        assertEquals(2, Pref.getCurrentLevel());
        assertEquals(States.PLAY, play.getState());
        assertFalse(shown("levelCompletedView"));
    }

    @Test
    public void aLevelFinishedWithSpawnedSoldiersAliveSavesAScoreFromZeroToThree() {
        phone = Phone.start();
        play = Screens.playLevel(phone, 9);
        for (Actor actor : play.getWorld().actors) {
            if (actor instanceof EnemySpawner) {
                // Placed 200 left of the spawner so its waves begin before the finish is reached.
                player().setPosition(actor.x - 200, actor.y);
            }
        }
        phone.frames(5);
        // Spawned soldiers push the remaining count past the level's total, and the score from 0
        // to 3 must still come out of that.
        assertTrue(play.getRemainingEnemy() > play.getTotalEnemy());
        reachTheFinishSign();

        assertEquals(States.COMPLETED, play.getState());
        assertTrue(play.getScore() >= 0 && play.getScore() <= 3);
        assertEquals(play.getScore(), Pref.getScore(9));
    }
}
