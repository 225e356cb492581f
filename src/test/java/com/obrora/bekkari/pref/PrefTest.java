/*
 * Robolectric tests of Pref's level progress and per-level scores, each starting from Phone.start
 * with only level 1 open.
 */
package com.obrora.bekkari.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrora.bekkari.device.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PrefTest {

    @Test
    public void progressOpensOneLevelAtATimeUpToTheLast() {
        Phone.start();
        assertTrue(Pref.isLevelAvailable(1));
        assertFalse(Pref.isLevelAvailable(2));

        Pref.incrementLevelProgress();
        assertTrue(Pref.isLevelAvailable(2));
        assertFalse(Pref.isLevelAvailable(3));

        // Level 32 opens, but not level 33, even after 41 increments in all.
        for (int i = 0; i < 40; i++) {
            Pref.incrementLevelProgress();
        }
        assertTrue(Pref.isLevelAvailable(32));
        assertFalse(Pref.isLevelAvailable(33));
    }

    @Test
    public void scoreIsKeptPerLevel() {
        Phone.start();
        // Gives -1 for a level with no saved score, so a saved 0 stays distinct.
        assertEquals(-1, Pref.getScore(3));
        Pref.putScore(3, 0);
        Pref.putScore(4, 2);
        assertEquals(0, Pref.getScore(3));
        assertEquals(2, Pref.getScore(4));
    }
}
