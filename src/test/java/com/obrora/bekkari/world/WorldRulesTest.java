/*
 * Plain JUnit tests, with no Robolectric runner, of the world rules: Collision.check, a Char
 * moving against a list of platforms at a fixed time step, and Mob health. Entities are built as
 * x, y, width and height, and the character is stepped by hand.
 */
package com.obrora.bekkari.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.game.Collision;
import com.obrora.bekkari.game.Collision.Side;
import com.obrora.bekkari.main.object.Char;
import com.obrora.bekkari.main.object.platform.HangingInvisiblePlatform;

import org.junit.Test;

/** The rules characters move by: collision sides, landing, blocking, health. */
public class WorldRulesTest {

    private static final float STEP = 0.016f;

    private final Array<Entity> platforms = new Array<Entity>();

    private Char walker(float x, float y) {
        Char c = new Char(x, y, 20, 50);
        c.constVelX = 100;
        c.constVelY = 300;
        c.constantGravity = 900;
        return c;
    }

    /**
     * Each frame moves the character first, then resolves it against the platforms.
     */
    private void run(Char c, int frames) {
        for (int i = 0; i < frames; i++) {
            c.update(STEP);
            c.collides(platforms);
        }
    }

    @Test
    public void collisionGivesTheSideOfTheSecondThatTheFirstTouches() {
        Entity b = new Entity(100, 100, 50, 50);
        // The first entity spans x 60 to 105 against b's 100 to 150, so it overlaps only b's left
        // edge. In the TOP case it merely touches b's top at y 150, so touching counts.
        assertEquals(Side.LEFT, Collision.check(new Entity(60, 110, 45, 20), b));
        assertEquals(Side.RIGHT, Collision.check(new Entity(145, 110, 45, 20), b));
        assertEquals(Side.TOP, Collision.check(new Entity(110, 150, 20, 40), b));
        assertEquals(Side.BOTTOM, Collision.check(new Entity(110, 65, 20, 40), b));
        assertEquals(Side.NONE, Collision.check(new Entity(0, 0, 20, 20), b));
    }

    @Test
    public void aCharLandsOnAPlatformAndIsStoppedByItsSide() {
        platforms.add(new Platform(0, 0, 400, 100));
        platforms.add(new Platform(200, 100, 50, 50));
        Char c = walker(50, 160);
        run(c, 60);
        assertEquals(100, c.y, 0);
        assertTrue(c.onGround && c.isStop());
        c.moveRight();
        run(c, 120);
        // Blocked by the box at x 200: 200 minus the character's width of 20 gives 180.
        assertEquals(180, c.x, 0);
        assertEquals(100, c.y, 0);
        c.jump();
        run(c, 10);
        assertFalse(c.onGround);
    }

    @Test
    public void aTopSidedPlatformHoldsOnlyFromAbove() {
        platforms.add(new Platform(0, 0, 400, 100));
        platforms.add(new HangingInvisiblePlatform(0, 130, 400, 5));
        Char c = walker(50, 100);
        run(c, 2);
        c.jump();
        run(c, 20);
        // Rises through the thin platform from below, then lands on its top at 130 + 5 = 135.
        assertTrue(c.y > 135);
        run(c, 60);
        assertEquals(135, c.y, 0);
        assertTrue(c.onGround);
    }

    @Test
    public void healthStopsAtZeroAndInjuriesWaitForTheInjureDelay() {
        Mob mob = new Mob(0, 0, 10, 10);
        mob.setHealthAmount(3);
        mob.injures(2);
        assertTrue(mob.isHurt());
        // Ignored while hurt, so health stays at 3 - 2 = 1.
        mob.injures(2);
        assertEquals(1, mob.getHealthAmount());
        for (int i = 0; i < 70; i++) mob.update(STEP);
        mob.injures(2);
        // After 70 updates, 1.12 seconds, the next injury applies and health stops at 0 rather
        // than -1.
        assertEquals(0, mob.getHealthAmount());
        mob.die();
        assertTrue(mob.isDead());
    }
}
