package unnamed;

import android.view.SurfaceHolder;

import com.ixravik.pg.ui.panel.MainGamePanel;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Helpers shared by the game: number formats, a random number, colours and the game thread's start
 * and stop.
 */
public class Colors {

    // One decimal with no leading zero, so 45.0 shows as "45.0" and 0 as ".0"
    public static final DecimalFormat timeFormat = new DecimalFormat("#.0");
    public static final DecimalFormat scoreFormat = new DecimalFormat("0");
    /**
     * Groups thousands with the default locale's separator, so 12345 shows as "12,345" in an
     * English locale; scoreFormat shows it as "12345".
     */
    public static final DecimalFormat numberFormat = new DecimalFormat("#,##0");

    private static final Random random = new Random();

    /**
     * A whole number from 0 to n - 1
     */
    public static int randomInt(int n) {
        // n must be positive, or nextInt throws IllegalArgumentException.
        return random.nextInt(n);
    }

    /**
     * The colour with its alpha replaced by two hex digits, for example "99" and 0xFFE1DC64 give
     * 0x99E1DC64.
     */
    public static int parseColor(String alpha, int color) {
        // alpha must be hex of at most two digits. A non-hex string throws NumberFormatException,
        // and a larger value loses its high bits in the shift.
        return (Integer.parseInt(alpha, 16) << 24) | (color & 0x00FFFFFF);
    }

    /**
     * A new game thread with running set, already started
     */
    public static GameThread createGameThread(SurfaceHolder holder, GameState gameState, MainGamePanel panel) {
        GameThread thread = new GameThread(holder, gameState, panel);
        // Set before start, so the new thread sees true from its first instruction.
        thread.running = true;
        thread.start();
        return thread;
    }

    /**
     * Clears running and waits for the thread to end
     */
    public static void stopGameThread(GameThread thread) {
        thread.running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt status that catching cleared; on this path the thread may
            // still be running.
            Thread.currentThread().interrupt();
        }
    }
}
