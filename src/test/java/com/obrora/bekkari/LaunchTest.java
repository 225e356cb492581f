/*
 * Starts the app under Robolectric in a landscape 800x480 configuration and checks the first
 * screen. The first test reads the main screen's private views through Phone.field and looks for
 * each expected button image. The second checks that a text loaded on a device set to Indonesian
 * differs from its English form.
 */
package com.obrora.bekkari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.main.Text;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch ends on the main menu, in the device's language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LaunchTest {

    @Test
    public void launchShowsTheMainMenuWithItsButtons() {
        Phone phone = Phone.start();

        assertEquals("main", phone.screenName());
        // Reaches through the screen's viewGroup field to its views list, so renaming either field
        // breaks this test.
        Array<View> views = Phone.field(Phone.field(phone.game().getScreen(), "viewGroup"), "views");
        assertTrue("play", shows(views, Assets.getTextureRegion("play_btn")));
        // The expected sound image follows the stored preference, so the check holds however audio
        // was left.
        assertTrue("sound", shows(views, Assets.getTextureRegion(Pref.isPlayAudio() ? "sound_on_btn" : "sound_off_btn")));
        assertTrue("quit", shows(views, Assets.getTextureRegion("quit_btn")));
        assertTrue("facebook", shows(views, Assets.getTextureRegion("fb_ic")));
    }

    @Test
    @Config(qualifiers = "in-w800dp-h480dp-land-mdpi")
    public void indonesianDeviceGetsTheIndonesianTexts() {
        Phone.start();
        // Read before setEN so it holds the text the launch chose for the device's language.
        String shown = Text.titleChooseLevel;

        Text.setEN();
        // Checks only that switching to English changes the text, not the Indonesian wording
        // itself.
        assertNotEquals(Text.titleChooseLevel, shown);
    }

    private static boolean shows(Array<View> views, TextureRegion image) {
        for (View view : views) {
            // Matches by region identity, so the view must hold the very instance Assets hands
            // out; hidden views don't count.
            if (view.getImage() == image && !view.isHidden()) {
                return true;
            }
        }
        return false;
    }
}
