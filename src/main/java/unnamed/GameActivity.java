package unnamed;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.widget.Toast;

import com.ixravik.pg.R;
import com.ixravik.pg.ui.panel.MainGamePanel;

/**
 * The game's activity: loads the settings and sounds, shows the game panel and plays the sounds
 * that the game asks for.
 */
public class GameActivity extends Activity {

    // The sound state is static, so an instance made with the key-layout constructor reaches the
    // sounds of the running activity.
    private static SoundPool soundPool;
    private static int loopStreamId;
    private static int timerSoundId;
    private static int timerStreamId;
    private static boolean timerArmed;

    private MainGamePanel panel;

    public GameActivity() {
    }

    /**
     * onCreate replaces this with the stored setting, so the value holds only for an instance
     * whose onCreate never runs.
     */
    public GameActivity(int keyLayout) {
        GameConfig.keyLayout = keyLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the panel is built, so anything the panel starts can already reach the
        // activity.
        GameConfig.activity = this;

        GameDatabase db = GameDatabase.getInstance(this);
        GameConfig.keyLayout = db.getInt("DB_KEY_LAYOUT_KEY", 0);
        // The stored setting is true for sound on
        GameConfig.soundMuted = !db.getBoolean("DB_GAME_SOUND_KEY", true);

        // At most four sounds play at once.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        GameConfig.accelSoundId = soundPool.load(this, R.raw.accel, 1);
        GameConfig.brakeSoundId = soundPool.load(this, R.raw.brake, 1);
        GameConfig.clickSoundId = soundPool.load(this, R.raw.click, 1);
        GameConfig.newGameSoundId = soundPool.load(this, R.raw.new_game, 1);
        GameConfig.turnSoundId = soundPool.load(this, R.raw.turn, 1);
        timerSoundId = soundPool.load(this, R.raw.countdown, 1);

        panel = new MainGamePanel(this);
        setContentView(panel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        panel.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panel.resume();
    }

    /**
     * loop is SoundPool's loop count: -1 repeats until stopEngine, 0 plays once
     */
    public void playSound(int soundId, int loop) {
        if (GameConfig.soundMuted) {
            return;
        }
        // SoundPool returns 0 when it cannot play. Only the newest looping stream is kept, so
        // stopEngine stops that one alone.
        int streamId = soundPool.play(soundId, 1f, 1f, 1, loop, 1f);
        if (loop != 0) {
            loopStreamId = streamId;
        }
    }

    public void stopEngine() {
        soundPool.stop(loopStreamId);
    }

    /**
     * Plays the countdown sound once after resumeTimer armed it
     */
    public void startTimer() {
        if (timerArmed) {
            // Cleared even when muted, so one arming gives at most one play.
            timerArmed = false;
            if (!GameConfig.soundMuted) {
                timerStreamId = soundPool.play(timerSoundId, 1f, 1f, 1, 0, 1f);
            }
        }
    }

    public void stopTimer() {
        soundPool.stop(timerStreamId);
    }

    /**
     * Only arms the timer; the countdown plays at the next startTimer.
     */
    public void resumeTimer() {
        timerArmed = true;
    }

    public void onGamePaused() {
        stopEngine();
    }

    public void stopMusic() {
        stopEngine();
        stopTimer();
    }

    /**
     * Shows string resource id as a Toast of the given length, from any thread
     */
    public void showScreen(final int id, final int duration) {
        // A Toast must be shown on the UI thread, so the call is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GameActivity.this, id, duration).show();
            }
        });
    }

    public void reportScore(long score) {
        LeaderboardService.submitScore(score);
    }

    public void showLeaderBoard() {
        LeaderboardService.show(this);
    }
}
