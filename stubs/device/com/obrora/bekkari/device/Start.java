// Stands in for the phone's launcher: the README's start command. It launches MainActivity
// through Phone (the render thread and touch screen stand-in) and prints each screen shown.
package com.obrora.bekkari.device;

import com.badlogic.gdx.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs the app for the frames given by the property {@code frames} (default 300), taps the points
 * of the property {@code taps} ({@code x,y;x,y}, optional) spread over the run, and prints the
 * screen after each change. Run with {@code mvn test -Dtest=Start -Dframes=600 -Dtaps="400,240"}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {

    private Phone phone;
    private Screen shown;

    @Test
    public void start() {
        int frames = Integer.getInteger("frames", 300);
        String tapList = System.getProperty("taps", "").trim();
        String[] taps = tapList.isEmpty() ? new String[0] : tapList.split(";");

        phone = Phone.launch();
        printScreen();
        int nextTap = 0;
        for (int frame = 0; frame < frames; ) {
            // Spreads the taps evenly over the run: with 300 frames and two taps, they fall at
            // frames 100 and 200.
            if (nextTap < taps.length && frame >= (nextTap + 1) * frames / (taps.length + 1)) {
                String[] point = taps[nextTap++].split(",");
                System.out.println("tap: " + point[0].trim() + "," + point[1].trim());
                phone.press(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
                printScreen();
                phone.release(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
                // The press and the release each run one frame.
                frame += 2;
            } else {
                phone.frames(1);
                frame++;
            }
            printScreen();
            if (phone.activity.isFinishing()) {
                System.out.println("app finished");
                return;
            }
        }
    }

    private void printScreen() {
        Screen screen = phone.game().getScreen();
        if (screen != shown) {
            shown = screen;
            String name = phone.screenName();
            if (name == null && screen != null) {
                // Screens outside the game's registry, such as the splash screen, go by their class.
                name = screen.getClass().getSimpleName().replace("Screen", "").toLowerCase();
            }
            System.out.println("screen: " + name);
        }
    }
}
