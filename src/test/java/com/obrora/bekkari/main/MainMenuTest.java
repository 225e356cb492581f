/*
 * Drives the main menu through a simulated phone. Each test starts the app, finds a view by screen
 * name and image with Screens.withImage, taps it and checks the screen shown, the stored
 * preference, the music or the activity. Finishing and the link opened in a browser are read
 * through Robolectric's activity shadow.
 */
package com.obrora.bekkari.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.utils.Array;
import com.obrora.bekkari.asset.Assets;
import com.obrora.bekkari.device.Phone;
import com.obrora.bekkari.pref.Pref;
import com.obrora.bekkari.ui.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainMenuTest {

    @Test
    public void playOpensTheLevelScreen() {
        Phone phone = Phone.start();
        // Looked up by image, so the test depends on the play button keeping that region.
        phone.tap(Screens.withImage(phone, "main", "play_btn"));
        assertEquals("levels", phone.screenName());
    }

    @Test
    public void soundToggleSwitchesSettingImageAndMusic() {
        Phone phone = Phone.start();
        // Found by its on image, so audio must be on at launch; the same view is tapped again
        // after its image changes.
        View toggle = Screens.withImage(phone, "main", "sound_on_btn");
        assertTrue(Assets.getMusic(AudioPlayer.MENU_BGM).isPlaying());

        // One tap must change the preference, the image and the menu music together.
        phone.tap(toggle);
        assertFalse(Pref.isPlayAudio());
        assertSame(Assets.getTextureRegion("sound_off_btn"), toggle.getImage());
        assertFalse(Assets.getMusic(AudioPlayer.MENU_BGM).isPlaying());

        phone.tap(toggle);
        assertTrue(Pref.isPlayAudio());
        assertSame(Assets.getTextureRegion("sound_on_btn"), toggle.getImage());
        assertTrue(Assets.getMusic(AudioPlayer.MENU_BGM).isPlaying());
    }

    @Test
    public void soundOffKeepsThePlayScreenSilent() {
        Phone phone = Phone.start();
        phone.tap(Screens.withImage(phone, "main", "sound_on_btn"));
        phone.tap(Screens.withImage(phone, "main", "play_btn"));
        // The first level button is read from the levels screen's private levels field and its
        // buttons list.
        Array<View> buttons = Phone.field(Phone.field(phone.game().getScreen("levels"), "levels"), "buttons");
        phone.tap(buttons.get(0));
        assertEquals("play", phone.screenName());
        assertFalse(Assets.getMusic(AudioPlayer.PLAY_BGM).isPlaying());
    }

    @Test
    public void quitFinishesTheApp() {
        Phone phone = Phone.start();
        phone.tap(Screens.withImage(phone, "main", "quit_btn"));
        // Runs one frame before the check, since the test expects the quit to take effect on a
        // frame.
        phone.frames(1);
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void backFinishesOnlyOnTheMainMenu() {
        Phone phone = Phone.start();
        phone.tap(Screens.withImage(phone, "main", "play_btn"));
        // Back on the levels screen must leave the app running and stay on levels, so only the
        // main menu's back closes the app.
        phone.back();
        assertFalse(phone.activity.isFinishing());
        assertEquals("levels", phone.screenName());

        // Returns to main with the screen's own back button rather than the device back key.
        phone.tap(Phone.<View>field(phone.game().getScreen("levels"), "backBtn"));
        assertEquals("main", phone.screenName());
        phone.back();
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void facebookOpensThePageInABrowser() {
        Phone phone = Phone.start();
        phone.tap(Screens.withImage(phone, "main", "fb_ic"));
        // Reads the intent the activity tried to start, so no browser has to run.
        Intent intent = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.facebook.com", intent.getDataString());
    }
}
