/*
 * Robolectric tests of enemy behaviour in the level files, on a fixed 800×480 landscape mdpi
 * screen. Each test builds a Level, strips every enemy except the types under test, places the
 * player a set distance from one of them and steps frames. It then checks the player's health, the
 * enemy's mode or death, and whether it has left the world. hurtWithin and fightsAndDies hold the
 * stepping loops that several tests share.
 */
package com.obrora.bekkari.main.object.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.weapon.Ammo;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Mob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The enemies of the level files fight the player and die from its shots; the spawner's waves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EnemiesTest {

    @Test
    public void aSoldierInReachHitsThePlayerOnceASecond() {
        Level level = new Level(1);
        level.keepOnly(Army.class);
        level.playerNear(level.first(Army.class), -150);
        int health = level.player.getHealthAmount();
        // Waits up to 300 frames for the first hit; the loop stops on the frame the health
        // changes.
        for (int i = 0; i < 300 && level.player.getHealthAmount() == health; i++) level.phone.frames(1);
        assertEquals(health - 1, level.player.getHealthAmount());
        // No second hit comes in the next 40 frames and exactly one comes in the 40 after, so the
        // gap between hits is 41 to 80 frames.
        level.phone.frames(40);
        assertEquals(health - 1, level.player.getHealthAmount());
        level.phone.frames(40);
        assertEquals(health - 2, level.player.getHealthAmount());
    }

    @Test
    public void thePlayersShotsKillASoldierThatThenLeavesTheWorld() {
        Level level = new Level(1);
        level.keepOnly(Army.class);
        Army soldier = level.first(Army.class);
        level.playerNear(soldier, -120);
        level.player.setHealthAmount(100);
        // Pressed and never released, so the attack stays held for the rest of the test.
        level.phone.press(level.button("btnAttack"));
        assertTrue(level.leavesWithin(soldier, 600));
        assertTrue(soldier.isDead());
    }

    @Test
    public void aShootersBulletAndABombersGrenadeHurtThePlayer() {
        Level level = new Level(7);
        level.keepOnly(ArmyShooter.class, ArmyBomber.class);
        level.playerNear(level.first(ArmyShooter.class), -200);
        assertTrue(hurtWithin(level, 400));
        // Removed by identity, so only the bomber is left to hurt the player next.
        level.world.actors.removeValue(level.first(ArmyShooter.class), true);
        level.playerNear(level.first(ArmyBomber.class), -180);
        // hurtWithin measures from the health it reads when called, so damage taken in these 70
        // frames does not count toward the bomber's check.
        level.phone.frames(70);
        assertTrue(hurtWithin(level, 400));
    }

    @Test
    public void theTankAndItsCannonHurtThePlayerAndDieFromShots() {
        Level level = new Level(10);
        level.keepOnly(Tank.class, TankCannon.class);
        TankCannon cannon = level.first(TankCannon.class);
        fightsAndDies(level, level.first(Tank.class), -300, false);
        // The cannon must leave within 60 frames of the tank having gone, which fightsAndDies has
        // already asserted.
        assertTrue(level.leavesWithin(cannon, 60));
    }

    @Test
    public void theHelicopterHurtsThePlayerAndDiesFromShots() {
        Level level = new Level(11);
        level.keepOnly(Helicopter.class);
        // dx 0 puts the player right under the helicopter, and upward aims its shots up.
        fightsAndDies(level, level.first(Helicopter.class), 0, true);
    }

    @Test
    public void theDroneHurtsThePlayerAndDiesFromShots() {
        Level level = new Level(12);
        level.keepOnly(Drone.class);
        fightsAndDies(level, level.first(Drone.class), -200, false);
    }

    @Test
    public void theBossHurtsThePlayerAndDiesFromShots() {
        Level level = new Level(16);
        level.keepOnly(BossHelicopter.class);
        fightsAndDies(level, level.first(BossHelicopter.class), 0, true);
    }

    @Test
    public void theSpawnersLastWaveBeatenShowsTheGoSign() {
        Level level = new Level(9);
        level.keepOnly(EnemySpawner.class);
        EnemySpawner spawner = level.first(EnemySpawner.class);
        level.playerNear(spawner, -300);
        int killed = 0;
        // Each frame every living soldier is set to zero health and counted once; the loop ends
        // when the spawner itself leaves the world, or after 600 frames.
        for (int i = 0; i < 600 && level.world.actors.contains(spawner, true); i++) {
            for (Actor a : level.world.actors)
                if (a instanceof Army && ((Army) a).getHealthAmount() > 0) {
                    ((Army) a).setHealthAmount(0);
                    killed++;
                }
            level.phone.frames(1);
        }
        assertEquals(3 * 2, killed);
        level.phone.frames(1);
        View goSign = Phone.field(level.play.getGamePlayUi(), "goSign");
        assertFalse(goSign.isHidden());
        level.phone.frames(320);
        assertTrue(goSign.isHidden());
    }

    @Test
    public void aSoldierAttacksWithinItsContactRangeAndMovesOutsideIt() {
        Level level = new Level(1);
        level.keepOnly(Army.class);
        Army soldier = level.first(Army.class);
        float range = Phone.field(soldier, "XContactRange");
        level.playerNear(soldier, -range - 5);
        boolean attacked = false;
        for (int i = 0; i < 60 && !attacked; i++) {
            level.phone.frames(1);
            // Distances are measured centre to centre. Starting 5 beyond the range, the soldier
            // must stay MOVING until the gap closes to the range and switch to ATTACK on that
            // frame.
            boolean inRange = Math.abs(level.player.centerX() - soldier.centerX()) <= range;
            assertEquals(inRange ? AutoChar.Mode.ATTACK : AutoChar.Mode.MOVING, Phone.field(soldier, "mode"));
            attacked = inRange;
        }
        assertTrue(attacked);
        // Moved 50 beyond the range, the soldier is back to MOVING after playerNear's two frames.
        level.playerNear(soldier, -range - 50);
        assertEquals(AutoChar.Mode.MOVING, Phone.field(soldier, "mode"));
    }

    @Test
    public void ammoHitsOnlyTheOtherSide() {
        Level level = new Level(1);
        level.keepOnly(Army.class);
        Army soldier = level.first(Army.class), other = null;
        for (Actor a : level.world.actors) if (a instanceof Army && a != soldier) other = (Army) a;
        level.playerNear(soldier, -300);
        Player player = level.player;
        // The arguments run (level, target, owner). friendly is a soldier's shot placed on a
        // soldier and own is the player's shot placed on the player; neither may hurt or be spent.
        Ammo friendly = shot(level, soldier, other), own = shot(level, player, player);
        level.phone.frames(1);
        assertEquals(3, soldier.getHealthAmount());
        assertEquals(Player.MAX_HEALTH, player.getHealthAmount());
        assertFalse(friendly.isDead() || own.isDead());
        // Shots from the opposite side hit: the player loses 1, the soldier goes from 3 to 2, and
        // both shots are spent.
        Ammo hostile = shot(level, player, soldier), players = shot(level, soldier, player);
        level.phone.frames(1);
        assertEquals(Player.MAX_HEALTH - 1, player.getHealthAmount());
        assertEquals(2, soldier.getHealthAmount());
        assertTrue(hostile.isDead() && players.isDead());
    }

    /** A still shot over the target, fired by the owner. */
    private static Ammo shot(Level level, Actor target, Actor owner) {
        // The owner is cast to Mob, so only Mob owners can be passed; the 10×10 shot sits 10 above
        // the target's origin.
        Ammo ammo = new Ammo(target.x, target.y + 10, 10, 10, (Mob) owner, level.world);
        level.world.add(ammo);
        return ammo;
    }

    private static boolean hurtWithin(Level level, int frames) {
        int health = level.player.getHealthAmount();
        // Steps until the health changes or the frames run out; a rise in health also stops the
        // loop but returns false.
        for (int i = 0; i < frames && level.player.getHealthAmount() == health; i++) level.phone.frames(1);
        return level.player.getHealthAmount() < health;
    }

    /** The player, near the enemy and shooting at it (upward for a helicopter), is hurt, and the enemy dies and leaves. */
    private static void fightsAndDies(Level level, AutoChar enemy, float dx, boolean upward) {
        level.playerNear(enemy, dx);
        level.player.setHealthAmount(100);
        level.phone.press(level.button("btnAttack"));
        for (int i = 0; i < 1500 && level.world.actors.contains(enemy, true); i++) {
            // While the player stands still it is turned upward again before each frame, so its
            // shots keep going up at the helicopter.
            if (upward && level.player.isStop()) level.player.upward();
            level.phone.frames(1);
        }
        assertTrue(level.player.getHealthAmount() < 100);
        assertTrue(enemy.isDead());
        assertFalse(level.world.actors.contains(enemy, true));
    }
}
