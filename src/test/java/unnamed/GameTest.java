/*
 * Drives the game end to end. Each test starts GameActivity through Player, touches the on-screen
 * controls at their centres, and lets the game thread run until static GameConfig fields such as
 * screenState, score and roundTimeMs reach the expected values. Private fields of the panel, the
 * sound pool and the database singleton are reached by reflection. Sounds are checked through the
 * plays and stops that ShadowSoundStreams records, and drawing through pixels copied from
 * ShadowBitmapSurface. Where a test needs exact frames, it stops the game thread and calls
 * drawGame or update itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixravik.pg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the game does, played through GameActivity with touches as a player makes them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowBitmapSurface.class, ShadowSoundStreams.class})
public class GameTest {

    // The running test's Player; it stays null until start, and a new instance exists for each
    // test.
    private Player player;

    @Before
    public void newDatabase() {
        // the database of the test before is left behind with its context
        ReflectionHelpers.setStaticField(GameDatabase.class, "instance", null);
    }

    @After
    public void quit() {
        // Skipped when the test failed or ended before start assigned a player.
        if (player != null) {
            player.quit();
        }
    }

    private Player start() {
        player = Player.start();
        // Fails the test unless GameConfig.ready turns true within 5 s, so no touch is sent to a
        // game that is not ready.
        assertTrue(player.waitFor(() -> GameConfig.ready, 5000));
        return player;
    }

    // Turns the control's centre from pixels into screen fractions, which Player.down multiplies
    // back by the panel size. For example, left 100 and width 80 on a 720-wide screen gives
    // 140/720, about 0.194, and down turns that back into x 140. This only lands on the centre
    // while GameConfig.screenWidth and screenHeight match the panel.
    private void press(Control control) {
        player.down((control.getLeft() + control.getWidth() / 2) / GameConfig.screenWidth,
                (control.getTop() + control.getHeight() / 2) / GameConfig.screenHeight);
    }

    // Lifts at the same centre, so Player.up picks the finger nearest this control, which is the
    // one pressed on it.
    private void lift(Control control) {
        player.up((control.getLeft() + control.getWidth() / 2) / GameConfig.screenWidth,
                (control.getTop() + control.getHeight() / 2) / GameConfig.screenHeight);
    }

    private void tap(Control control) {
        press(control);
        lift(control);
    }

    // Matches the text exactly and returns the first match; throwing AssertionError makes a
    // missing button fail the test under its own text.
    private Control button(List<? extends Control> buttons, String text) {
        for (Control control : buttons) {
            if (control.getText().equals(text)) {
                return control;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private void tap(float x, float y) {
        player.tap(x, y);
    }

    // The tests use panel.buttons by index: 0 accelerates, 1 brakes, 2 steers left, 3 steers right
    // and 4 pauses.
    private ImageButton pauseButton() {
        return player.panel.buttons.get(4);
    }

    private void waitForScreen(int state) {
        // The message names the awaited state, so a 15 s timeout shows which screen never came.
        assertTrue("screen " + state, player.waitFor(() -> GameConfig.screenState == state, 15000));
    }

    private void newGame() {
        tap(button(player.panel.mainMenu.buttons, "NEW GAME"));
        // NEW GAME first shows the countdown (state 8); waiting for state 2 means play has begun.
        waitForScreen(2);
    }

    private GameState engine() {
        // Read again on each call instead of being kept, since the field is private to the panel.
        return ReflectionHelpers.getField(player.panel, "gameEngine");
    }

    private ShadowSoundStreams sounds() {
        // In lastPlay's array, index 1 is read as the loop count (-1 while held, 0 for once) and
        // index 2 as the stream id that later appears in stops.
        return Shadow.extract(ReflectionHelpers.getStaticField(GameActivity.class, "soundPool"));
    }

    private RectF parkBox() {
        return ReflectionHelpers.getField(player.panel, "parkBox");
    }

    /**
     * Puts the still car where all four of its wheel points are in the parking box
     */
    private void parkCar(Car car) {
        car.screenX = parkBox().centerX() - car.carSize;
        car.screenY = parkBox().centerY();
    }

    private int pixel(float x, float y) {
        // Each call copies a new frame, and the cast truncates, so x 10.9 reads column 10.
        return player.surface.copyScreen().getPixel((int) x, (int) y);
    }

    private static boolean lit(int color) {
        // A colour is lit when its channels sum to more than 150. For example, 60,60,60 sums to
        // 180 and is lit, while 50,50,50 sums to exactly 150 and is not.
        return Color.red(color) + Color.green(color) + Color.blue(color) > 150;
    }

    @Test
    public void startShowsTheMainMenuWithItsFiveButtons() {
        start();
        assertEquals(1, GameConfig.screenState);
        List<String> texts = new ArrayList<>();
        for (TextButton button : player.panel.mainMenu.buttons) {
            texts.add(button.getText());
        }
        assertEquals(Arrays.asList("NEW GAME", "SOUND", "ABOUT", "LEADER BOARD", "KEY LAYOUT"), texts);
        // Gives the game thread time to draw the menu before pixels are read.
        player.waitMs(300);
        for (TextButton button : player.panel.mainMenu.buttons) {
            // the button's top border is drawn on the screen
            assertTrue(button.getText(), lit(pixel(button.getLeft() + button.getWidth() / 2, button.getTop() + 3)));
        }
    }

    @Test
    public void newGameCountsDownWithItsSoundThenPlaysFortyFiveSeconds() {
        start();
        tap(button(player.panel.mainMenu.buttons, "NEW GAME"));
        // The countdown state is set during the tap itself, before any time passes, and the new
        // game sound has already played.
        assertEquals(8, GameConfig.screenState);
        assertNotNull(sounds().lastPlay(GameConfig.newGameSoundId));
        int timerSoundId = ReflectionHelpers.getStaticField(GameActivity.class, "timerSoundId");
        assertTrue(player.waitFor(() -> sounds().lastPlay(timerSoundId) != null, 3000));
        waitForScreen(2);
        // played once, and stopped once 800 ms were left
        int[] timer = sounds().lastPlay(timerSoundId);
        assertEquals(timer, sounds().plays.get(sounds().plays.size() - 1));
        assertTrue(sounds().stops.contains(timer[2]));
        // 45000 is the full round (the pause test asserts it right after NEW GAME); the lower
        // bound allows the clock to run up to 5 s before this check.
        assertTrue(GameConfig.roundTimeMs > 40000 && GameConfig.roundTimeMs <= 45000);
        // Only the leading digit is checked, so the exact format of the time text is not fixed
        // here.
        assertTrue(player.waitFor(() -> GameConfig.timeText != null && GameConfig.timeText.startsWith("4"), 2000));
    }

    @Test
    public void accelerateHeldThroughTheCountdownDrivesWhenPlayStarts() {
        start();
        tap(button(player.panel.mainMenu.buttons, "NEW GAME"));
        ImageButton accel = player.panel.buttons.get(0);
        press(accel);
        // A press during the countdown is held in touchHeld and only drives once play starts.
        assertTrue(GameConfig.touchHeld);
        waitForScreen(2);
        assertTrue(player.waitFor(() -> engine().car.accelerating, 2000));
        lift(accel);
        // The release reaches the car synchronously through dispatchTouchEvent, without any
        // waiting.
        assertFalse(engine().car.accelerating);

        // a press lifted before play starts is forgotten
        tap(pauseButton());
        tap(button(player.panel.pauseMenu.buttons, "NEW GAME"));
        assertEquals(8, GameConfig.screenState);
        tap(accel);
        assertFalse(GameConfig.touchHeld);
        // A tap during the countdown leaves neither a held touch nor a stored touchEvent to replay
        // at the start.
        assertNull(GameConfig.touchEvent);
        waitForScreen(2);
        player.waitMs(200);
        assertFalse(engine().car.accelerating);
    }

    @Test
    public void drivingMovesTurnsDriftsAndLeavesSkidMarks() {
        start();
        newGame();
        Car car = engine().car;
        ImageButton accel = player.panel.buttons.get(0);
        ImageButton left = player.panel.buttons.get(2);
        ImageButton right = player.panel.buttons.get(3);
        float startY = car.screenY;
        float heading = car.heading;

        press(accel);
        int[] engineSound = sounds().lastPlay(GameConfig.accelSoundId);
        // The engine sound loops (-1) for as long as accelerate is held.
        assertEquals(-1, engineSound[1]);
        assertTrue(player.waitFor(() -> car.speed > car.slideThreshold, 10000));
        // A smaller screenY means the car moved up the screen.
        assertTrue(car.screenY < startY);

        // a second finger steers left while the first still accelerates
        press(left);
        assertTrue(car.accelerating && car.steerLeft);
        // Drift score and skid trail points only appear once the car steers at speed.
        assertTrue(player.waitFor(() -> GameConfig.score > 0 && !car.trailPoints.isEmpty(), 5000));
        assertNotEquals("0", GameConfig.scoreText);
        assertTrue(car.heading < heading);

        // lifting the first finger stops the engine and leaves the steering
        lift(accel);
        assertFalse(car.accelerating);
        assertTrue(car.steerLeft);
        // Releasing accelerate stops that engine stream and plays the brake sound once (loop 0).
        assertTrue(sounds().stops.contains(engineSound[2]));
        assertEquals(0, sounds().lastPlay(GameConfig.brakeSoundId)[1]);
        lift(left);
        assertFalse(car.steerLeft);

        // Measured from the heading after the left turn, so steering right has to raise it from
        // there.
        float turned = car.heading;
        press(right);
        assertTrue(player.waitFor(() -> car.heading > turned, 2000));
        lift(right);

        // braking loops its sound while held
        ImageButton brake = player.panel.buttons.get(1);
        press(brake);
        assertTrue(car.braking);
        assertEquals(-1, sounds().lastPlay(GameConfig.brakeSoundId)[1]);
        lift(brake);
        assertFalse(car.braking);

        // three fingers: once the first lifts, the second's lift still releases its own control
        press(accel);
        press(left);
        press(right);
        // Player gives the fingers ids 0, 1 and 2. Lifting accel removes index 0, so left moves to
        // index 0 with id 1, and the lifts that follow check that a release frees the control of
        // its own pointer.
        lift(accel);
        lift(left);
        assertFalse(car.steerLeft);
        assertTrue(car.steerRight);
        lift(right);
        assertFalse(car.steerRight);
    }

    @Test
    public void parkingWithAllWheelsInAndTheCarSlowEndsTheRound() {
        start();
        newGame();
        // With the game thread stopped, the drawGame calls below are the only frames, and the car
        // moves only as the test sets it.
        Colors.stopGameThread(player.panel.gameThread);
        Car car = engine().car;
        Paint boxPaint = ReflectionHelpers.getField(player.panel, "boxPaint");
        Canvas canvas = new Canvas(Bitmap.createBitmap(GameConfig.screenWidth, GameConfig.screenHeight, Bitmap.Config.ARGB_8888));

        // moving too fast: all wheels in, green, and the round goes on
        parkCar(car);
        // All wheels are in and the box is green, but speed 5 keeps the round going: ending it
        // also needs a slow car.
        car.speed = 5;
        player.panel.drawGame(canvas);
        assertEquals(Color.GREEN, boxPaint.getColor());
        assertEquals(2, GameConfig.screenState);

        // slid in from the left while still: grey, then red for some wheels, then green ends it
        car.speed = 0;
        // Starts carSize + 20 px left of the box's left edge, so no wheel is in the box.
        car.screenX = parkBox().left - car.carSize - 20;
        List<Integer> colors = new ArrayList<>();
        while (GameConfig.screenState == 2 && car.screenX < parkBox().right) {
            player.panel.drawGame(canvas);
            // Records a colour only when it differs from the last one, leaving the sequence of
            // distinct colours.
            if (colors.isEmpty() || colors.get(colors.size() - 1) != boxPaint.getColor()) {
                colors.add(boxPaint.getColor());
            }
            // Moves 0.25 px per frame so no colour change is skipped; the loop stops when the
            // round ends or the car passes the right edge.
            car.screenX += 0.25f;
        }
        assertEquals(Arrays.asList(Color.LTGRAY, Color.RED, Color.GREEN), colors);
        assertEquals(4, GameConfig.screenState);
    }

    @Test
    public void theRoundEndsWhenTimeRunsOut() {
        start();
        newGame();
        GameConfig.roundTimeMs = 300;
        waitForScreen(4);
        // The clock stops at 0 and does not go negative.
        assertEquals(0, GameConfig.roundTimeMs);
        assertEquals("0", GameConfig.timeText);
    }

    @Test
    public void gameOverCountsUpTheTotalSavesAndReportsANewRecord() {
        start();
        // the best score is read at NEW GAME
        GameDatabase.getInstance(player.activity).putLong("DB_HIGH_SCORE_KEY", 10);
        newGame();
        assertEquals(10, GameConfig.bestScore);
        // The score and its text are set together, since the text is what the game shows.
        GameConfig.score = 120;
        GameConfig.scoreText = "120";
        parkCar(engine().car);
        waitForScreen(4);
        // The total is the drift score times the seconds left, rounded. For example, 42317 ms left
        // gives 120 × 42.317 = 5078.04, which rounds to 5078.
        long total = Math.round(120 * (GameConfig.roundTimeMs / 1000.0));

        // The game over screen counts shownScore up to the total over several frames.
        assertTrue(player.waitFor(() -> GameConfig.shownScore == total, 10000));
        assertEquals(total, GameConfig.finalScore);
        assertTrue(GameConfig.newRecord);
        // A new record is written to the database under the high score key.
        assertEquals(total, GameDatabase.getInstance(player.activity).getInt("DB_HIGH_SCORE_KEY", 0));
        assertTrue(ShadowToast.showedToast(player.activity.getString(R.string.game_over)));
        assertTrue(ShadowToast.showedToast(player.activity.getString(R.string.new_record)));
        assertTrue(ShadowToast.showedToast(player.activity.getString(R.string.new_record)));
        player.activity.showLeaderBoard();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(String.valueOf(total)));
        // the still frame of the round's end shows behind the box
        assertEquals(GameConfig.frameBitmap.getPixel(5, GameConfig.screenHeight - 5), pixel(5, GameConfig.screenHeight - 5));

        tap(button(player.panel.gameOverMenu.buttons, "NEW GAME"));
        assertEquals(8, GameConfig.screenState);
        // Starting a new game clears the record flag.
        assertFalse(GameConfig.newRecord);
        // Zero time left ends the new round at once.
        GameConfig.roundTimeMs = 0;
        waitForScreen(4);
        tap(button(player.panel.gameOverMenu.buttons, "MAIN MENU"));
        assertEquals(1, GameConfig.screenState);
        assertFalse(GameConfig.gameStarted);
    }

    @Test
    public void gameOverCountsInStepsAndATieIsNoRecord() {
        start();
        newGame();
        Colors.stopGameThread(player.panel.gameThread);
        // Park scoring gives 25 × 40000 / 1000 = 1000, exactly the best score, so the result is a
        // tie.
        GameConfig.bestScore = 1000;
        GameConfig.score = 25;
        GameConfig.roundTimeMs = 40000;
        parkCar(engine().car);
        // The canvas is only needed so that drawGame runs the park check; its size does not
        // matter.
        player.panel.drawGame(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(4, GameConfig.screenState);
        GameOverScreen screen = player.panel.gameOverMenu;
        // animSteps updates run before the total is counted; animFinished stays false until the
        // last of them.
        for (int i = 0; i < GameConfig.animSteps; i++) {
            assertFalse(GameConfig.animFinished);
            screen.update();
        }
        assertTrue(GameConfig.animFinished);
        screen.update();
        assertEquals(1000, GameConfig.finalScore);
        long shown = 0;
        int steps = 0;
        // Each later update must raise shownScore; the loop counts how many updates it takes to
        // reach 1000.
        while (GameConfig.shownScore < 1000) {
            screen.update();
            assertTrue(GameConfig.shownScore > shown);
            shown = GameConfig.shownScore;
            steps++;
        }
        assertEquals(1000, GameConfig.shownScore);
        // Twenty updates take the shown score from 0 to 1000.
        assertEquals(20, steps);
        assertFalse(GameConfig.newRecord);
        // A tie stores nothing, so the key still reads its default of 0.
        assertEquals(0, GameDatabase.getInstance(player.activity).getInt("DB_HIGH_SCORE_KEY", 0));
    }

    @Test
    public void pauseButtonAndActivityPauseShowThePauseMenu() {
        start();
        newGame();
        ImageButton accel = player.panel.buttons.get(0);
        press(accel);
        // Stream id of the looping engine sound, used to check that the pause silences it.
        int engineStream = sounds().lastPlay(GameConfig.accelSoundId)[2];

        // the activity pausing pauses the round, and the paused screen silences the engine
        player.controller.pause();
        assertEquals(3, GameConfig.screenState);
        player.controller.resume();
        // The silence arrives through the running game within 2 s of the resume, not during the
        // pause call.
        assertTrue(player.waitFor(() -> sounds().stops.contains(engineStream), 2000));
        lift(accel);
        tap(button(player.panel.pauseMenu.buttons, "CONTINUE"));
        assertEquals(2, GameConfig.screenState);

        tap(pauseButton());
        assertEquals(3, GameConfig.screenState);
        // The first 100 ms let the pause settle; the 300 ms after that must not move the round
        // clock.
        player.waitMs(100);
        long timeLeft = GameConfig.roundTimeMs;
        player.waitMs(300);
        assertEquals(timeLeft, GameConfig.roundTimeMs);
        tap(button(player.panel.pauseMenu.buttons, "NEW GAME"));
        assertEquals(8, GameConfig.screenState);
        // NEW GAME from the pause menu resets the round to the full 45000 ms at once.
        assertEquals(45000, GameConfig.roundTimeMs);

        // Zero countdown time makes play start on the next frames.
        GameConfig.countdownTimeMs = 0;
        waitForScreen(2);
        tap(pauseButton());
        tap(button(player.panel.pauseMenu.buttons, "MAIN MENU"));
        assertEquals(1, GameConfig.screenState);
        assertFalse(GameConfig.gameStarted);

        // an activity pause leaves the other screens as they are
        player.controller.pause();
        assertEquals(1, GameConfig.screenState);
        player.controller.resume();
    }

    @Test
    public void soundButtonLampAndMutingAgreeAndTheSettingIsKept() {
        start();
        TextButton sound = (TextButton) button(player.panel.mainMenu.buttons, "SOUND");
        // The lamp is read to the right of the text centre, at 0.7 of the text width; bounds are
        // relative to the button, so its left and top are added.
        float lampX = sound.getLeft() + sound.bounds.centerX() + sound.textWidth * 0.7f;
        float lampY = sound.getTop() + sound.bounds.centerY();
        player.waitMs(200);
        // With sound on, the lamp is green rather than red.
        assertTrue(Color.green(pixel(lampX, lampY)) > Color.red(pixel(lampX, lampY)));

        tap(sound);
        assertTrue(GameConfig.soundMuted);
        assertFalse(GameDatabase.getInstance(player.activity).getBoolean("DB_GAME_SOUND_KEY", true));
        player.waitMs(200);
        assertTrue(Color.red(pixel(lampX, lampY)) > Color.green(pixel(lampX, lampY)));
        int plays = sounds().plays.size();
        tap(button(player.panel.mainMenu.buttons, "KEY LAYOUT"));
        // While muted, opening the key layout adds no play to the record.
        assertEquals(plays, sounds().plays.size());
        // This point leaves the key layout back to the main menu; the key layout test shows the
        // same point returning to state 1.
        tap(0.5f, 0.86f);

        // the pause menu's SOUND turns it back on
        newGame();
        tap(pauseButton());
        tap(button(player.panel.pauseMenu.buttons, "SOUND"));
        assertFalse(GameConfig.soundMuted);
        assertTrue(GameDatabase.getInstance(player.activity).getBoolean("DB_GAME_SOUND_KEY", false));
        // Once sound is back on, the click sound plays again.
        assertNotNull(sounds().lastPlay(GameConfig.clickSoundId));
    }

    @Test
    public void keyLayoutRowSelectedIsSavedAndPlacesTheNextGamesButtons() {
        start();
        tap(button(player.panel.mainMenu.buttons, "KEY LAYOUT"));
        assertEquals(6, GameConfig.screenState);
        // At this height the touch selects row 2.
        tap(0.5f, 0.506f);
        assertEquals(2, player.panel.keyLayoutMenu.getSelectedIndex());
        // a touch between the rows keeps the selection
        tap(0.5f, 0.281f);
        assertEquals(2, player.panel.keyLayoutMenu.getSelectedIndex());
        // The choice is only applied and saved when the key layout screen is left.
        assertEquals(0, GameConfig.keyLayout);
        tap(0.5f, 0.86f);
        assertEquals(1, GameConfig.screenState);
        assertEquals(2, GameConfig.keyLayout);
        assertEquals(2, GameDatabase.getInstance(player.activity).getInt("DB_KEY_LAYOUT_KEY", 0));

        newGame();
        ImageButton accel = player.panel.buttons.get(0);
        // Layout 2 puts accelerate half a unit from the left edge; the restart test shows layout 3
        // at 2.5 units.
        assertEquals(GameConfig.unit * 0.5f, accel.getLeft(), 0.01f);
        press(accel);
        assertTrue(engine().car.accelerating);
    }

    @Test
    public void aboutRateMeOpensTheStoreOrSaysItCannotAndMainMenuReturns() {
        start();
        tap(button(player.panel.mainMenu.buttons, "ABOUT"));
        assertEquals(5, GameConfig.screenState);
        tap(button(player.panel.aboutMenu.buttons, "RATE ME"));
        // Robolectric records the started intent instead of opening it.
        Intent intent = shadowOf(player.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ixravik.pg", intent.getDataString());
        assertEquals(5, GameConfig.screenState);

        // Makes startActivity fail when nothing resolves the intent, which leads the game to its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(button(player.panel.aboutMenu.buttons, "RATE ME"));
        assertEquals("Could not connect to Play Store", ShadowToast.getTextOfLatestToast());

        tap(button(player.panel.aboutMenu.buttons, "MAIN MENU"));
        assertEquals(1, GameConfig.screenState);
    }

    @Test
    public void leaderBoardShowsTheReportedScoresBestFirst() {
        start();
        player.activity.reportScore(700001);
        player.activity.reportScore(700002);
        tap(button(player.panel.mainMenu.buttons, "LEADER BOARD"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String scores = shadowOf(dialog).getMessage().toString();
        // Both scores have to appear, with 700002 before 700001; the large values keep them from
        // matching other text in the dialog.
        assertTrue(scores.indexOf("700002") >= 0 && scores.indexOf("700002") < scores.indexOf("700001"));
    }

    @Test
    public void settingsAndBestScoreSurviveARestart() {
        start();
        tap(button(player.panel.mainMenu.buttons, "SOUND"));
        tap(button(player.panel.mainMenu.buttons, "KEY LAYOUT"));
        // At this height the touch selects row 3, which the check after the restart expects.
        tap(0.5f, 0.656f);
        tap(0.5f, 0.86f);
        GameDatabase.getInstance(player.activity).putLong("DB_HIGH_SCORE_KEY", 4321);
        player.quit();

        start();
        assertTrue(GameConfig.soundMuted);
        assertEquals(3, GameConfig.keyLayout);
        newGame();
        // The best score is loaded at NEW GAME, not at start, so it is checked only after newGame.
        assertEquals(4321, GameConfig.bestScore);
        assertEquals(GameConfig.unit * 2.5f, player.panel.buttons.get(0).getLeft(), 0.01f);
    }
}
