/*
 * A fixture that starts a fresh Phone, opens the play screen for one level through
 * Screens.playLevel, and keeps that screen's world and player for the tests in this package. Its
 * helpers edit world.actors directly and step frames through the same phone.
 */
package com.obrora.bekkari.main.object.character;

import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.PlayScreen;
import com.obrora.bekkari.main.Screens;
import com.obrora.bekkari.main.object.AutoChar;
import com.obrora.bekkari.main.object.GameWorld;
import com.obrora.bekkari.main.object.weapon.Ammo;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Entity;

/** A level started from the app as a level button starts it, with the gamepad at hand. */
class Level {
    final Phone phone;
    final PlayScreen play;
    final GameWorld world;
    final Player player;

    Level(int level) {
        phone = Phone.start();
        play = Screens.playLevel(phone, level);
        world = Phone.field(play, "gameWorld");
        player = (Player) play.getPlayer();
    }

    View button(String name) {
        return Phone.field(play.getGamePlayUi(), name);
    }

    void hold(String button, int frames) {
        phone.press(button(button));
        phone.frames(frames);
        phone.release(button(button));
    }

    /** Takes every enemy not of the given types out of the world. */
    void keepOnly(Class<?>... types) {
        // Walks backwards so that removeIndex does not shift an unchecked actor into the slot just
        // passed. Types match by exact class, so with no types every enemy goes.
        for (int i = world.actors.size - 1; i >= 0; i--) {
            Actor a = world.actors.get(i);
            if ((a instanceof AutoChar || a instanceof EnemySpawner) && !java.util.Arrays.asList(types).contains(a.getClass()))
                world.actors.removeIndex(i);
        }
    }

    /** The first actor of exactly this type. */
    <T extends Actor> T first(Class<T> type) {
        // Exact class match in world order, so a subclass of type is never returned.
        for (Actor a : world.actors) if (a.getClass() == type) return type.cast(a);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Puts the player on the ground, its centre dx from the entity's. */
    void playerNear(Entity a, float dx) {
        // Example: an entity centre of 500, dx -150 and width 40 give x = 330, which puts the
        // player's centre at 350; the two frames let it settle.
        player.x = a.centerX() + dx - player.width / 2;
        player.y = 80;
        phone.frames(2);
    }

    /** Runs frames until the actor has left the world, at most max frames. */
    boolean leavesWithin(Actor a, int max) {
        for (int i = 0; i < max && world.actors.contains(a, true); i++) phone.frames(1);
        return !world.actors.contains(a, true);
    }

    Ammo lastAmmo() {
        // Scans from the end, so the most recently added ammo is returned; null if there is none.
        for (int i = world.actors.size - 1; i >= 0; i--)
            if (world.actors.get(i) instanceof Ammo) return (Ammo) world.actors.get(i);
        return null;
    }
}
