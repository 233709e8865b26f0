package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.MotionEvent;

import com.ixravik.pg.R;

/**
 * The game's shared state: screen measurements, the screen shown, the round's timers and scores,
 * the game-over screen's counters, fonts, sound ids and the running activity.
 */
public class GameConfig {

    /**
     * Set in GameActivity.onCreate and null until then, so nothing that calls into it may run
     * before the activity is created.
     */
    public static GameActivity activity;

    // 1 main menu, 2 running, 3 paused, 4 game over, 5 about, 6 key layout, 7 high score,
    // 8 countdown
    public static int screenState;
    public static boolean ready;
    public static boolean gameStarted;
    /**
     * GameActivity.onCreate loads this from the stored setting, default 0, replacing whatever the
     * key-layout constructor set.
     */
    public static int keyLayout;
    /**
     * True when the stored sound setting is off; playSound and startTimer then play nothing.
     */
    public static boolean soundMuted;

    // Screen measurements, set on the first surface creation
    public static int screenWidth;
    /**
     * TitleLabel reads screenWidth and screenHeight in its constructor, so these must be set
     * before any title is built.
     */
    public static int screenHeight;
    public static float playHeight;
    public static float centerX;
    public static float centerY;
    public static float rowHeight;
    public static float columnWidth;
    public static float gridDivisions;
    public static float unit;
    public static int rows;

    public static Typeface titleFont;
    public static Typeface typeface;
    public static Bitmap background;
    public static Bitmap parkBitmap;
    public static Bitmap frameBitmap;

    // The round
    public static long countdownTimeMs;
    public static long roundTimeMs;
    public static String timeText;
    public static int score;
    public static String scoreText;
    public static int bonus;
    public static int countdown;
    public static int bestScore;
    public static boolean newRecord;
    public static float startX;
    public static float startY;
    public static boolean touchHeld;
    public static MotionEvent touchEvent;

    // The game-over screen
    public static int animSteps = 30;
    public static boolean animFinished;
    public static int animStep;
    public static int scoreStage;
    public static int scoreStep;
    public static long shownScore;
    public static long finalScore;
    /**
     * String resource ids, of the kind GameActivity.showScreen shows as a Toast.
     */
    public static int gameOverScreenId = R.string.game_over;
    public static int newRecordScreenId = R.string.new_record;

    // Sound ids in the activity's SoundPool
    public static int accelSoundId;
    public static int brakeSoundId;
    public static int clickSoundId;
    public static int newGameSoundId;
    public static int turnSoundId;
}
