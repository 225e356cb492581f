/*
 * Robolectric tests of the level-selection screen reached from the main menu's Play button: paging
 * with next and previous, locked and open levels, and saved stars. Buttons and stars are read by
 * page slot from the screen's private fields. Pref is written before the screen opens to set up
 * progress.
 */
package com.obrora.bekkari.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.Screens;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.View;
import com.obrora.bekkari.ui.widget.TextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelSelectorTest {

    private Phone phone;

    private void openLevels() {
        phone.tap(Screens.withImage(phone, "main", "play_btn"));
        assertEquals("levels", phone.screenName());
    }

    private <T> T levels(String field) {
        return Phone.field(phone.game().getScreen("levels"), field);
    }

    private TextButton button(int slot) {
        // Slots are reused across pages; slot 0 on the first page is level 1.
        Array<TextButton> buttons = Phone.field(levels("levels"), "buttons");
        return buttons.get(slot);
    }

    @Test
    public void pagesToTheLastAndBack() {
        phone = Phone.start();
        openLevels();
        View prev = levels("prevBtn");
        View next = levels("nextBtn");
        assertTrue(prev.isHidden());

        // Pages forward until next hides, which marks the last page.
        while (!next.isHidden()) {
            phone.tap(next);
        }
        // The eighth slot of the last page is level 32, the last level Pref can open.
        assertEquals("32", Phone.field(Phone.field(button(7), "label"), "text"));
        assertFalse(prev.isHidden());

        while (!prev.isHidden()) {
            phone.tap(prev);
        }
        assertEquals("1", Phone.field(Phone.field(button(0), "label"), "text"));
        assertFalse(next.isHidden());
    }

    @Test
    public void lockedLevelCannotBeEntered() {
        phone = Phone.start();
        openLevels();
        // Slot 1 is level 2, which is locked on a fresh start.
        phone.tap(button(1));
        assertEquals("levels", phone.screenName());
        assertEquals(1, Pref.getCurrentLevel());
    }

    @Test
    public void openLevelStartsIt() {
        phone = Phone.start();
        Pref.incrementLevelProgress();
        openLevels();
        phone.tap(button(1));
        assertEquals("play", phone.screenName());
        assertEquals(2, Pref.getCurrentLevel());
    }

    @Test
    public void savedStarsShowOnTheirLevel() {
        phone = Phone.start();
        Pref.incrementLevelProgress();
        Pref.putScore(1, 2);
        openLevels();
        Array<Stars> stars = Phone.field(levels("levels"), "stars");
        assertFalse(stars.get(0).isHidden());
        assertEquals(2, (int) Phone.field(stars.get(0), "stars"));
        // Level 2 is open but has no saved score, so its stars stay hidden.
        assertTrue(stars.get(1).isHidden());
    }
}
