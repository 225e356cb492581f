// Stands in for the phone's render thread and touch screen, for the tests and the start command:
// it launches MainActivity under Robolectric, hands libGDX the GPU stand-ins, drives the frames
// that the GL thread would, touches the GL view as a finger would, and presses Back.
package com.obrora.bekkari.device;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ObjectMap;
import com.obrora.bekkari.MainActivity;
import com.obrora.bekkari.lifecycle.GameScreen;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.MyGame;
import com.obrora.bekkari.ui.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A phone running MainActivity: frames, touches, Back, background and foreground. */
public class Phone {

    private static final long FRAME_NANOS = 1_000_000_000L / 60;
    private static final int MAX_START_FRAMES = 1200;

    public final MainActivity activity;

    private final ActivityController<MainActivity> controller;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = GpuProxies.gl10();
    private long downTime;

    private Phone(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
        this.graphics = (AndroidGraphics) activity.getGraphics();
    }

    /** Launches MainActivity and runs frames until the main menu shows. */
    public static Phone start() {
        Phone phone = launch();
        for (int i = 0; i < MAX_START_FRAMES && !MyGame.SCREEN_MAIN.equals(phone.screenName()); i++) {
            phone.frames(1);
        }
        if (!MyGame.SCREEN_MAIN.equals(phone.screenName())) {
            throw new IllegalStateException("the main menu did not show within " + MAX_START_FRAMES + " frames");
        }
        return phone;
    }

    /** Launches MainActivity and creates its GL surface, which creates the game. */
    static Phone launch() {
        // Every sound or music file reports a length of ten minutes and prepares at once, since
        // there is no real media to read.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Phone phone = new Phone(Robolectric.buildActivity(MainActivity.class).setup());
        android.view.View view = phone.graphics.getView();
        // Set before the surface is created, so that libGDX keeps it instead of the real GL.
        phone.graphics.setGL20(GpuProxies.gl20());
        phone.graphics.onSurfaceCreated(phone.gl10, null);
        phone.graphics.onSurfaceChanged(phone.gl10, view.getWidth(), view.getHeight());
        return phone;
    }

    public MainGame game() {
        return (MainGame) activity.getApplicationListener();
    }

    /** Runs n frames, each after 1/60 s on the main looper's clock and in the frame's delta. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME_NANOS));
            // Sets libGDX's last frame time one frame back, so the delta is always 1/60 s rather
            // than the wall time spent between calls.
            setField(graphics, "lastFrameTime", System.nanoTime() - FRAME_NANOS);
            graphics.onDrawFrame(gl10);
        }
    }

    /** Touches a screen point (pixels, origin top-left) and lifts the finger a frame later. */
    public void tap(float x, float y) {
        press(x, y);
        release(x, y);
    }

    public void press(float x, float y) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void release(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the centre of a view of the game's UI. */
    public void tap(View v) {
        Vector3 p = screenPoint(v);
        tap(p.x, p.y);
    }

    public void press(View v) {
        Vector3 p = screenPoint(v);
        press(p.x, p.y);
    }

    public void release(View v) {
        Vector3 p = screenPoint(v);
        release(p.x, p.y);
    }

    /** Presses and releases Android's Back key, then lets the main looper run what it posted. */
    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the app to the background; the game's pause runs on the render thread, as on a phone. */
    public void pauseApp() {
        controller.pause().stop();
        // Waits up to 10 s until the GL view's queue reaches this event, so that the pause queued
        // before it has run.
        CountDownLatch done = new CountDownLatch(1);
        ((GLSurfaceView) graphics.getView()).queueEvent(done::countDown);
        try {
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings the app back; the game's resume comes with the next frame. */
    public void resumeApp() {
        controller.restart().resume();
        frames(1);
    }

    /** The name the game registered the current screen under, or null. */
    public String screenName() {
        ObjectMap<String, GameScreen> screens = field(game(), "screens");
        return screens.findKey(game().getScreen(), true);
    }

    /** Reads a field by name, private or not, declared in the owner's class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            return (T) find(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object owner, String name, Object value) {
        try {
            find(owner, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field find(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + owner.getClass().getName());
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        // Each touch runs one frame, so a tap is a press, a frame, a release and a frame.
        frames(1);
    }

    /** The view's centre in screen pixels, origin top-left. */
    private Vector3 screenPoint(View v) {
        Vector3 p = new Vector3(v.x + v.width / 2, v.y + v.height / 2, 0);
        game().uiCamera.project(p, 0, 0, graphics.getWidth(), graphics.getHeight());
        // The camera's projection puts the origin at the bottom left, and touches use the top
        // left, so y is flipped.
        p.y = graphics.getHeight() - p.y;
        return p;
    }
}
