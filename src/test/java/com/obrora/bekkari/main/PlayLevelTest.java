/*
 * Plays levels through the on-screen gamepad under Robolectric. playLevelOne launches the app,
 * opens level 1 through Screens, takes the GameWorld and Player from the play screen and runs 30
 * frames before any input. Buttons are read from the gameplay UI by field name and held with hold
 * for a number of frames, so durations are given in frames. The tests check level 1's layout in
 * cell units, walking with the camera, jumping, ducking, thorns, a moving platform, that every
 * level file loads, and that level 9 can be finished.
 */
package com.obrora.bekkari.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.character.Player;
import com.obrora.bekkari.main.object.platform.Mover;
import com.obrora.bekkari.main.object.platform.Thorn;
import com.obrora.bekkari.main.object.sceneplatform.FinishSign;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.world.Platform;
import com.obrora.bekkari.world.ScenePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Level 1 played from the main menu with the gamepad's buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayLevelTest {

    /** Level 1 has 12 rows over the world height of 480. */
    private static final float CELL = 40;

    /**
     * Set by playLevelOne or by the level 9 test; null until one of them runs.
     */
    private Phone phone;
    private PlayScreen play;
    private GameWorld world;
    private Player player;

    private void playLevelOne() {
        phone = Phone.start();
        play = Screens.playLevelOne(phone);
        world = Phone.field(play, "gameWorld");
        player = (Player) play.getPlayer();
        // Lets the world run 30 frames so every test starts from the same settled state.
        phone.frames(30);
    }

    private View button(String name) {
        return Phone.field(play.getGamePlayUi(), name);
    }

    /**
     * Presses, runs the given frames, releases, then runs one more frame so the release is handled
     * before the caller checks anything.
     */
    private void hold(String button, int frames) {
        phone.press(button(button));
        phone.frames(frames);
        phone.release(button(button));
        phone.frames(1);
    }

    @Test
    public void levelOneLoadsItsPlayerGroundAndFinishSign() {
        playLevelOne();
        assertEquals("play", phone.screenName());
        // Level 1 is 40 cells wide, that is 1600 world units.
        assertEquals(40 * CELL, world.cells.getWidth(), 0);
        assertTrue(world.actors.contains(player, true));
        assertEquals(CELL, player.x, 0);
        // The player stands on 2-cell-high ground, so its bottom is at 80; the tolerance covers
        // float rounding on landing.
        assertEquals(2 * CELL, player.y, 0.01f);
        // Relies on the ground being the first platform loaded.
        Platform ground = world.platforms.first();
        assertEquals(0, ground.x, 0);
        assertEquals(40 * CELL, ground.width, 0);
        assertEquals(2 * CELL, ground.height, 0);
        FinishSign finish = null;
        for (ScenePlatform p : world.backScene) {
            if (p instanceof FinishSign) finish = (FinishSign) p;
        }
        assertNotNull(finish);
        assertEquals(37 * CELL, finish.x, 0);
    }

    @Test
    public void walkingRightMovesThePlayerAndTheCamera() {
        playLevelOne();
        float camera = phone.game().worldCamera.position.x;
        hold("btnRight", 150);
        // 150 frames of walking must carry the player past cell 10, x = 400.
        assertTrue(player.x > 10 * CELL);
        // Once released the player must be idle, with the camera's x on the player's centre.
        assertTrue(player.isStop());
        assertEquals(player.centerX(), phone.game().worldCamera.position.x, 0.01f);
        assertTrue(phone.game().worldCamera.position.x > camera);
    }

    @Test
    public void aJumpLeavesTheGroundAndLands() {
        playLevelOne();
        // A 2-frame press must be enough to start a jump.
        hold("btnJump", 2);
        assertTrue(player.isJump());
        phone.frames(10);
        assertTrue(player.y > 2 * CELL + 10);
        phone.frames(50);
        // Sixty frames after the press the player is back at ground height, idle and with onGround
        // read by field.
        assertEquals(2 * CELL, player.y, 0.01f);
        assertTrue(player.isStop() && Phone.<Boolean>field(player, "onGround"));
    }

    @Test
    public void downHalvesTheHeightAndUpRestoresIt() {
        playLevelOne();
        // Ducking halves the height, and up must restore the exact original.
        float height = player.height;
        phone.tap(button("btnDown"));
        assertTrue(player.isDuck());
        assertEquals(height / 2, player.height, 0);
        phone.tap(button("btnUp"));
        assertTrue(player.isStop());
        assertEquals(height, player.height, 0);
    }

    @Test
    public void aThornHurts() {
        playLevelOne();
        // A half-cell-high thorn 10 units right of the player on the ground, so a short walk meets
        // it.
        world.add(new Thorn(player.rightX() + 10, 2 * CELL, CELL, CELL / 2, Assets.getTextureRegion("thorn"), CELL));
        int health = player.getHealthAmount();
        hold("btnRight", 10);
        // Exactly one health point is lost over 10 frames of walking into the thorn.
        assertEquals(health - 1, player.getHealthAmount());
        assertTrue(player.isHurt());
    }

    @Test
    public void anActiveMoverWaitsForThePlayerThenCarriesIt() {
        playLevelOne();
        Mover mover = new Mover(4 * CELL, 2 * CELL, 2 * CELL, CELL / 2, false, true, CELL);
        // Registers are filled before add, the way values from a level file would be.
        mover.register[0] = 3;
        mover.register[1] = 2;
        world.add(mover);
        phone.frames(30);
        // Still at its start after 30 frames, because nothing stands on it yet.
        assertEquals(4 * CELL, mover.x, 0);
        // Places the player 10 units in and on top of the mover directly instead of walking there.
        player.x = mover.x + 10;
        player.y = mover.y + mover.height;
        phone.frames(30);
        // The distance travelled must pass half a cell in 30 frames once ridden.
        float moved = mover.x - 4 * CELL;
        assertTrue(moved > CELL / 2);
        // The player keeps its 10-unit offset within 1 unit and stays on the top, so it is carried
        // rather than left behind.
        assertEquals(mover.x + 10, player.x, 1);
        assertEquals(mover.y + mover.height, player.y, 0.01f);
    }

    @Test
    public void everyLevelFileBuildsAPlayerAndAFinishSign() {
        playLevelOne();
        // Loads level files 1 to 32 into fresh worlds that share the game's camera; each needs a
        // player, a finish sign to its right and at least one platform.
        for (int level = 1; level <= 32; level++) {
            GameWorld built = new GameWorld(phone.game().worldCamera);
            new LevelLoader(phone.game(), built).importWorld(level);
            assertTrue(built.getPlayer() instanceof Player);
            boolean finish = false;
            for (ScenePlatform p : built.backScene) {
                finish |= p instanceof FinishSign && p.x > built.getPlayer().x;
            }
            assertTrue("level " + level, finish);
            assertFalse(built.platforms.isEmpty());
        }
    }

    @Test
    public void levelNineIsWalkedToItsFinishWithRightAndJump() {
        phone = Phone.start();
        play = Screens.playLevel(phone, 9);
        world = Phone.field(play, "gameWorld");
        player = (Player) play.getPlayer();
        // Removes every actor but the player, so no other actor is left on the level on the way.
        world.actors.clear();
        world.actors.add(player);
        // Counts 20 frames per pass up to 2400, that is at most 120 passes, and stops early once
        // the level is completed.
        for (int i = 0; i < 2400 && play.getState() != PlayLifecycle.States.COMPLETED; i += 20) {
            phone.tap(button("btnJump"));
            // Each pass jumps and then walks right, so steps and gaps on the way are cleared by
            // repetition.
            hold("btnRight", 20);
        }
        assertEquals("player at " + player.x, PlayLifecycle.States.COMPLETED, play.getState());
    }
}
