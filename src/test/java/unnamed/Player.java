package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ixravik.pg.ui.panel.MainGamePanel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the game as a person would: starts GameActivity on a bitmap surface, puts fingers down and
 * lifts them, and lets the game's own thread run while the main looper runs what was posted to it.
 */
public class Player {

    /**
     * Waits go in 20 ms steps, so waitMs(50) runs 3 steps, 60 ms.
     */
    private static final long STEP = 20;

    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;
    public final MainGamePanel panel;
    public final ShadowBitmapSurface surface;
    // Each finger down: pointer id, x, y
    private final List<float[]> fingers = new ArrayList<>();
    /**
     * Set by the first finger and kept by every event of that gesture, as MotionEvent expects.
     */
    private long downTime;

    private Player(ActivityController<GameActivity> controller) {
        this.controller = controller;
        activity = controller.get();
        // The panel is the activity's only content view.
        panel = (MainGamePanel) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        surface = Shadow.extract(panel);
        // Done after setup, when the panel has its size and its callbacks, so they are told the
        // surface exists.
        surface.create(panel.getWidth(), panel.getHeight());
    }

    /**
     * Starts GameActivity as the launcher starts it
     */
    public static Player start() {
        Context app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start, resume and visible.
        return new Player(Robolectric.buildActivity(GameActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
    }

    /**
     * A new finger down at x, y given as fractions of the screen
     */
    public void down(float x, float y) {
        // The lowest free id, so a finger put down after id 0 lifted takes 0 again.
        int id = 0;
        while (indexOf(id) >= 0) {
            id++;
        }
        fingers.add(new float[]{id, x * panel.getWidth(), y * panel.getHeight()});
        if (fingers.size() == 1) {
            downTime = SystemClock.uptimeMillis();
            send(MotionEvent.ACTION_DOWN);
        } else {
            // The new finger is last in the list, so its index goes in the action; e.g. a third
            // finger gives POINTER_DOWN | 2 << 8.
            send(MotionEvent.ACTION_POINTER_DOWN | ((fingers.size() - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        }
    }

    /**
     * Lifts the finger nearest x, y
     */
    public void up(float x, float y) {
        // Nearest by the sum of x and y distances in pixels; a tie keeps the earlier finger.
        int nearest = 0;
        for (int i = 1; i < fingers.size(); i++) {
            if (distance(fingers.get(i), x, y) < distance(fingers.get(nearest), x, y)) {
                nearest = i;
            }
        }
        // Sent before the finger is removed, so the up event still carries the lifted pointer.
        send(fingers.size() == 1 ? MotionEvent.ACTION_UP
                : MotionEvent.ACTION_POINTER_UP | (nearest << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        fingers.remove(nearest);
    }

    /**
     * A finger down and up at x, y
     */
    public void tap(float x, float y) {
        down(x, y);
        up(x, y);
    }

    /**
     * Lets the game run for ms on the clock that it reads
     */
    public void waitMs(long ms) {
        for (long t = 0; t < ms; t += STEP) {
            try {
                // Real sleep lets the game's own thread run; idleFor then moves the main looper's
                // clock by the same 20 ms and runs what was posted.
                Thread.sleep(STEP);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
        }
    }

    /**
     * Lets the game run until condition holds, for at most maxMs; true when it held
     */
    public boolean waitFor(BooleanSupplier condition, long maxMs) {
        for (long t = 0; t < maxMs; t += STEP) {
            if (condition.getAsBoolean()) {
                return true;
            }
            waitMs(STEP);
        }
        // One last check, so a condition met during the final step still counts.
        return condition.getAsBoolean();
    }

    /**
     * Pauses, stops and destroys the activity, which stops the game thread
     */
    public void quit() {
        controller.pause().stop().destroy();
    }

    private int indexOf(int id) {
        for (int i = 0; i < fingers.size(); i++) {
            if (fingers.get(i)[0] == id) {
                return i;
            }
        }
        return -1;
    }

    private float distance(float[] finger, float x, float y) {
        return Math.abs(finger[1] - x * panel.getWidth()) + Math.abs(finger[2] - y * panel.getHeight());
    }

    /**
     * Every event lists all fingers down, with their ids and pixel positions.
     */
    private void send(int action) {
        int count = fingers.size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (int) fingers.get(i)[0];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers.get(i)[1];
            coords[i].y = fingers.get(i)[2];
        }
        // Meta and button state 0, precision 1, device, edge flags, source and flags 0.
        panel.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count,
                properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }
}
