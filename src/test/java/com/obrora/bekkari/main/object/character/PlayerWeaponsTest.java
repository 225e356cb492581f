/*
 * Robolectric tests of the player's weapons in the level files: firing from the attack button,
 * grenades, weapons picked up from items, and what survives a restart. Each test builds a Level,
 * often clears the enemies with keepOnly(), then drives buttons and frames. It reads weapon and
 * HUD state, some of it from private fields.
 */
package com.obrora.bekkari.main.object.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.Names;
import com.obrora.bekkari.main.object.weapon.Ammo;
import com.obrora.bekkari.main.object.weapon.Weapon;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.widget.TextView;
import com.obrora.bekkari.world.Actor;
import com.obrora.bekkari.world.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player's gun, grenades, weapons from items and the state carried between levels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PlayerWeaponsTest {

    @Test
    public void attackShootsAheadOrUpwardAndRepeatsWhileHeld() {
        Level level = new Level(1);
        level.phone.tap(level.button("btnAttack"));
        Ammo shot = level.lastAmmo();
        // A shot fired while not aiming up travels only along x, in the positive direction.
        assertTrue(shot.velocity.x > 0 && shot.velocity.y == 0);
        level.phone.frames(30);
        level.player.upward();
        level.phone.tap(level.button("btnAttack"));
        assertTrue(level.lastAmmo().velocity.y > 0);
        level.player.stop();
        level.phone.frames(30);
        // A copy is taken before the hold, so the count below takes only shots added while the
        // button was down. Shots that have already left the world are missed, hence at least two.
        Array<Actor> before = new Array<Actor>(level.world.actors);
        level.hold("btnAttack", 40);
        int shots = 0;
        for (Actor a : level.world.actors) if (a instanceof Ammo && !before.contains(a, true)) shots++;
        assertTrue(shots >= 2);
    }

    @Test
    public void aDeadPlayerExportsNothingSoRetryGetsTheLastState() {
        Level level = new Level(1);
        Player player = level.player;
        player.getGrenadeHolder().addAmmo(1);
        int grenades = player.getGrenadeHolder().getAmountOfAmmo();
        // The saved state includes the extra grenade; the throw below lowers only the live count.
        player.exportStateSafe();
        level.phone.tap(level.button("btnGrenade"));
        assertEquals(grenades - 1, player.getGrenadeHolder().getAmountOfAmmo());
        player.injures(100);
        level.phone.frames(2);
        assertTrue(player.isDead());
        level.play.restartGame();
        Player next = (Player) level.play.getPlayer();
        assertNotSame(player, next);
        // The new player gets the count saved before the throw, not the lower one, because the
        // dead player exported nothing.
        assertEquals(grenades, next.getGrenadeHolder().getAmountOfAmmo());
    }

    @Test
    public void anAmmoItemGivesItsGunThatChangeWeaponSwitchesAndTheHudShowsItUntilItIsEmpty() {
        Level level = new Level(7);
        level.keepOnly();
        Item item = item(level, Names.ITEM_AMMO_FIRE);
        level.playerNear(item, -30);
        // Walking right from 30 left of the item carries the player over it.
        level.hold("btnRight", 20);
        level.phone.frames(1);
        assertFalse(level.world.items.contains(item, true));
        Weapon gun = level.player.getWeapon();
        View icon = Phone.field(level.play.getGamePlayUi(), "weaponAmmoHud");
        TextView count = Phone.field(level.play.getGamePlayUi(), "weaponAmmoHudText");
        assertSame(Assets.getTextureRegion("f_ic"), gun.getIcon());
        assertSame(gun.getIcon(), icon.getImage());
        assertEquals("x" + gun.getAmountOfAmmo(), Phone.field(count, "text"));
        // Each tap swaps between the picked-up gun and an infinite-ammo weapon, returning the same
        // gun instance.
        level.phone.tap(level.button("changeWeaponBtn"));
        assertTrue(level.player.getWeapon().infiniteAmmo());
        level.phone.tap(level.button("changeWeaponBtn"));
        assertSame(gun, level.player.getWeapon());

        level.phone.press(level.button("btnAttack"));
        // Fires until the player's weapon is no longer the gun, at most 2000 frames; an emptied
        // gun is swapped out.
        for (int i = 0; i < 2000 && level.player.getWeapon() == gun; i++) level.phone.frames(1);
        level.phone.release(level.button("btnAttack"));
        assertEquals(0, gun.getAmountOfAmmo());
        assertTrue(level.player.getWeapon().infiniteAmmo());
        assertSame(Assets.getTextureRegion("w_ic"), icon.getImage());
        assertEquals("oo", Phone.field(count, "text"));
    }

    @Test
    public void aGrenadeItemAddsGrenadesAndAThrownOneExplodes() {
        Level level = new Level(12);
        level.keepOnly();
        Weapon grenades = level.player.getGrenadeHolder();
        int before = grenades.getAmountOfAmmo();
        level.playerNear(item(level, Names.ITEM_AMMO_GRENADE), -30);
        level.hold("btnRight", 20);
        // The item adds 3 grenades, and each throw uses one.
        assertEquals(before + 3, grenades.getAmountOfAmmo());
        level.phone.tap(level.button("btnGrenade"));
        assertEquals(before + 2, grenades.getAmountOfAmmo());
        Ammo grenade = level.lastAmmo();
        assertTrue(grenade.velocity.y > 0);
        // A thrown grenade is spent within 120 frames and leaves the world within 60 more.
        for (int i = 0; i < 120 && !grenade.isDead(); i++) level.phone.frames(1);
        assertTrue(grenade.isDead());
        assertTrue(level.leavesWithin(grenade, 60));
    }

    private static Item item(Level level, String code) {
        // Matched on the item's private name field; calling equals on code keeps a null name from
        // throwing.
        for (Item item : level.world.items) if (code.equals(Phone.field(item, "name"))) return item;
        throw new AssertionError("no " + code);
    }
}
