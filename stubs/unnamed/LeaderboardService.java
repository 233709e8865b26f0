package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the games service's leaderboard; sign-in and the online service are not rebuilt.
 * It keeps the scores reported while the app runs and shows them, best first, in a plain dialog.
 */
public class LeaderboardService {

    private static final List<Long> scores = new ArrayList<Long>();

    public static synchronized void submitScore(long score) {
        scores.add(score);
    }

    public static void show(Activity activity) {
        List<Long> best;
        synchronized (LeaderboardService.class) {
            best = new ArrayList<Long>(scores);
        }
        Collections.sort(best, Collections.reverseOrder());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < best.size(); i++) {
            text.append(i + 1).append(". ").append(best.get(i)).append('\n');
        }
        new AlertDialog.Builder(activity)
                .setTitle("LEADER BOARD")
                .setMessage(best.isEmpty() ? "No scores yet" : text.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
