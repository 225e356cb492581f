/*
 * Test helpers that drive the running game through a Phone and read screens' private fields by
 * name. playLevelOne reaches the play screen by tapping through the menus, finding Play with
 * withImage; playLevel skips the menus by writing the current level to Pref and switching screens
 * directly.
 */
package com.obrora.bekkari.main;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.ViewGroup;

/** Finds the views the screens keep only in their view group. */
public class Screens {

    /** The view of a screen's view group that shows the texture loaded under key. */
    public static View withImage(Phone phone, String screen, String key) {
        ViewGroup group = Phone.field(phone.game().getScreen(screen), "viewGroup");
        Array<View> views = Phone.field(group, "views");
        for (View view : views) {
            // Compared by identity, so a view matches only if it holds the very region Assets
            // returns for key; the first such view in the group wins.
            if (view.getImage() == Assets.getTextureRegion(key)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + key);
    }

    /** Taps Play on the main menu, then level 1's button, and returns the play screen. */
    public static PlayScreen playLevelOne(Phone phone) {
        phone.tap(withImage(phone, "main", "play_btn"));
        Array<View> buttons = Phone.field(Phone.field(phone.game().getScreen("levels"), "levels"), "buttons");
        phone.tap(buttons.get(0));
        return (PlayScreen) phone.game().getScreen("play");
    }

    /** Sets the current level as an open level's button does and shows the play screen. */
    public static PlayScreen playLevel(Phone phone, int level) {
        Pref.setCurrentLevel(level);
        phone.game().setScreen("play");
        phone.frames(2);
        return (PlayScreen) phone.game().getScreen("play");
    }
}
