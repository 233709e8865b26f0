/*
 * Presents the game on an Android SurfaceView and turns touches into menu choices or car controls.
 * Geometry, paints, the parking box and the scaled bitmaps are built once, the first time the
 * surface is created, and that step then calls startGame to build the engine, menus and game
 * thread. Touches are routed by the shared GameConfig.screenState to the handler for the current
 * menu, to the countdown handler or to the in-round button handler, and those handlers move the
 * game between states by writing GameConfig. drawFrame draws the countdown scene and drawGame
 * draws a running round; drawGame ends the round through endRound. Most fields are null until
 * surfaceCreated has run, so touch and draw code depends on that setup having happened first.
 */
package com.ixravik.pg.ui.panel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.ixravik.pg.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AboutMenu;
import unnamed.Colors;
import unnamed.ControlsScreen;
import unnamed.GameActivity;
import unnamed.GameConfig;
import unnamed.GameDatabase;
import unnamed.GameOverScreen;
import unnamed.GameState;
import unnamed.GameThread;
import unnamed.ImageButton;
import unnamed.MainMenuScreen;
import unnamed.MatrixHolder;
import unnamed.PauseScreen;

/**
 * Almost all state lives in GameConfig statics or in fields filled by surfaceCreated and
 * startGame, so a new panel draws or handles touches only after its surface has been created once.
 */
public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

    /**
     * The countdown pair draws the large digits. The shadow paint uses a different yellow plus a
     * black shadow layer offset up and left. It is always drawn first, so the main text sits on
     * top of it.
     */
    private Paint countdownPaint;
    private Paint countdownShadowPaint;
    /**
     * HUD paints follow the same main/shadow scheme at a quarter of the countdown size: 0.05 of
     * the screen width against 0.2.
     */
    private Paint hudPaint;
    private Paint hudShadowPaint;

    // Countdown text
    private float countdownX, countdownY;
    private float countdownShadowX, countdownShadowY;

    // HUD Text
    private float timeLeftX, timeLeftY;
    private float scoreX, scoreY;

    // "Park here text"
    private float parkTextX, parkTextY;
    private float parkLabelX, parkLabelY;

    /**
     * layoutButtons replaces these objects. pointerUp compares buttons by reference against these
     * exact instances, and gameTouch and playTouch hit-test their bounds.
     */
    private ImageButton accelButton;
    private ImageButton brakeButton;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ImageButton pauseButton;


    // The stuff required to manage the game loop
    public GameThread gameThread;
    public GameActivity activity;

    // The available menus
    public MainMenuScreen mainMenu;
    public GameOverScreen gameOverMenu;
    public AboutMenu aboutMenu;
    public PauseScreen pauseMenu;
    public ControlsScreen keyLayoutMenu;

    // Key = ID of the touch pointer, which is responsible for this button push
    public HashMap<Integer, ImageButton> touchPointers;

    // Image slots, allocated but not used here
    private Bitmap[] bitmaps;

    // On-screen control buttons
    public ArrayList<ImageButton> buttons;

    // This is the main handle to the game engine
    private GameState gameEngine;

    // Dashed outline of the parking box
    private Paint boxPaint;
    private RectF parkBox;
    private Paint parkPaint;

    /**
     * Create the game panel and register it as its own surface callback
     */

    public MainGamePanel(Context context) {
        // Only fonts and flags are set here; everything sized to the screen waits for
        // surfaceCreated, because getWidth and getHeight are not yet known in the constructor.
        super(context);

        // BIG (often missed) step is to add this as a callback
        getHolder().addCallback(this);

        // Both fonts go into GameConfig before the surface exists, because surfaceCreated builds
        // every paint from titleFont.
        GameConfig.titleFont=Typeface.createFromAsset(context.getAssets(), "fonts/Square.ttf");
        GameConfig.typeface=Typeface.createFromAsset(context.getAssets(), "fonts/whitrabt.ttf");
        // Start on the main menu
        GameConfig.screenState = 1;
        // ready set to false makes the next surfaceCreated run the one-time setup. gameStarted set
        // to false makes showScreen fall back to the main menu.
        GameConfig.ready = false;
        GameConfig.gameStarted = false;


        buttons = new ArrayList<ImageButton>();

        bitmaps = new Bitmap[6];

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("kns","surfaceCreated1");
        // The whole setup is skipped once ready is true, so a later call keeps the existing
        // geometry, paints, engine and thread references.
        if (!GameConfig.ready) {
            // Screen dimensions are stored in GameConfig so the
            // entire game can access them
            GameConfig.screenWidth = getWidth();
            GameConfig.screenHeight = getHeight();
            // The play area is the top 80 percent of the height, and rowHeight splits the
            // remaining 20 percent into three rows. For example, a height of 1920 gives playHeight
            // 1536 and rowHeight 128. A width of 1080 gives columnWidth of about 154.3.
            GameConfig.playHeight = getHeight() * 0.8f;
            GameConfig.centerX = GameConfig.screenWidth / 2.0f;
            GameConfig.centerY = GameConfig.screenHeight / 2.0f;
            GameConfig.ready=true;


            GameConfig.rowHeight = (GameConfig.screenHeight - GameConfig.playHeight) / 3.0f;
            GameConfig.columnWidth = GameConfig.screenWidth / 7.0f;

            // Determine the space and proportions of the play space and information bar
            GameConfig.gridDivisions = 10.0f;
            // unit splits the width into gridDivisions squares, so a width of 1080 gives 108. rows
            // counts those squares down the screen, with unit cast to int first; a height of 1920
            // gives about 17.
            GameConfig.unit=GameConfig.screenWidth/GameConfig.gridDivisions;
            GameConfig.rows=GameConfig.screenHeight/(int)GameConfig.unit;

            // Create the buttons

            layoutButtons();

            // Create the frame image
            GameConfig.frameBitmap = Bitmap.createBitmap(GameConfig.screenWidth, GameConfig.screenHeight, Bitmap.Config.ARGB_8888);


            // Init the HUD paint object
            countdownPaint = new Paint();
            countdownPaint.setTypeface(GameConfig.titleFont);
            countdownPaint.setColor(0xFFE1DC64);
            // The countdown text is 20 percent of the width, which is 216 px on a 1080 px screen.
            countdownPaint.setTextSize(GameConfig.screenWidth*0.2f);

            countdownShadowPaint=new Paint();
            countdownShadowPaint.setTypeface(GameConfig.titleFont);
            countdownShadowPaint.setColor(0xFFF9D068);
            countdownShadowPaint.setTextSize(GameConfig.screenWidth*0.2f);
            countdownShadowPaint.setShadowLayer(2f, -2f, -2f, Color.BLACK);

            hudPaint=new Paint();
            hudPaint.setTypeface(GameConfig.titleFont);
            hudPaint.setColor(0xFFE1DC64);
            hudPaint.setTextSize(GameConfig.screenWidth*0.05f);

            hudShadowPaint=new Paint();
            hudShadowPaint.setTypeface(GameConfig.titleFont);
            hudShadowPaint.setColor(0xFFF9D068);
            hudShadowPaint.setTextSize(GameConfig.screenWidth*0.05f);
            hudShadowPaint.setShadowLayer(2f, -2f, -2f, Color.BLACK);

            Rect bounds=new Rect();
            // The countdown is placed from the bounds of "0". Half of the bounds' centre offset is
            // taken off the screen centre. getTextBounds measures from the baseline origin, so
            // centerY is negative and the y position lands below the centre.
            countdownPaint.getTextBounds("0", 0, 1, bounds);
            countdownX=GameConfig.centerX-bounds.centerX()/2;
            countdownY=GameConfig.centerY-bounds.centerY()/2;

            countdownShadowPaint.getTextBounds("0", 0, 1, bounds);
            countdownShadowX=GameConfig.centerX-bounds.centerX()/2;
            countdownShadowY=GameConfig.centerY-bounds.centerY()/2;

            // At 1080 by 1920 the time label starts at x 594 and the score label at x 21.6, both
            // with their baseline at y 115.2.
            timeLeftX=GameConfig.screenWidth*0.55f;
            timeLeftY=GameConfig.screenHeight*0.06f;

            scoreX=GameConfig.screenWidth*0.02f;
            scoreY=GameConfig.screenHeight*0.06f;

            parkPaint = new Paint();
            parkPaint.setTypeface(GameConfig.titleFont);
            parkPaint.setTextSize(GameConfig.screenWidth*0.04f);
            parkPaint.setColor(Color.LTGRAY);
            // These bounds, measured from the first three characters of the string, size both the
            // label positions and the parking box below.
            parkPaint.getTextBounds("PARK",0,3,bounds);

            // The label is shifted left of centre by 0.6 text widths. The second line sits two
            // text heights below the first.
            parkTextX=GameConfig.centerX-bounds.width()*0.6f;
            parkTextY=GameConfig.screenHeight*0.18f;
            parkLabelX=parkTextX;
            parkLabelY=parkTextY+2*bounds.height();

            parkBox=new RectF();
            // The box spans 1.45 text widths left and 1.50 right of centre and starts 3.1 text
            // heights above parkTextY. Its height is set equal to its width, so it is square. For
            // example, with bounds 100 by 40, a centre of 540 and parkTextY 345.6, this gives left
            // 395, right 690, top 221.6 and bottom 516.6.
            parkBox.left=GameConfig.centerX - bounds.width()*1.45f;
            parkBox.right=GameConfig.centerX +bounds.width()*1.50f;
            parkBox.top=(parkTextY)-(3.1f*bounds.height());
            parkBox.bottom=parkBox.top+(parkBox.right-parkBox.left);


            // The stroke is 10 px wide, dashed 15 on and 5 off. drawGame changes this paint's
            // colour every frame according to the wheel count.
            boxPaint=new Paint();
            boxPaint.setStyle(Paint.Style.STROKE);
            boxPaint.setStrokeWidth(10);
            boxPaint.setColor(Color.LTGRAY);
            boxPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));

            // GameConfig.activity must already be set when the surface is created, because the
            // resources are read through it.
            Bitmap backgroundImage=BitmapFactory.decodeResource(GameConfig.activity.getResources(), R.mipmap.game_bg);
            Bitmap parkImage=BitmapFactory.decodeResource(GameConfig.activity.getResources(), R.mipmap.park_here);

            // Both images are scaled once here: the background to the full screen and the park
            // image to the box's size. That lets drawParkingBox draw the park image at the box's
            // top-left corner with no scaling per frame.
            GameConfig.background=Bitmap.createScaledBitmap(backgroundImage, GameConfig.screenWidth, GameConfig.screenHeight, false);
            GameConfig.parkBitmap=Bitmap.createScaledBitmap(parkImage,(int)parkBox.width(),(int)parkBox.height(),false);

            // Because startGame is only reached inside this one-time branch, the engine and the
            // first thread are made here only once. resume replaces the thread later.
            startGame();
        }

        Log.d("kns","surfaceCreated2");
    }

    /**
     * Creates the game engine, the menus and the game thread
     */
    public void startGame() {
        // The GameActivity created here is the object whose resumeTimer the NEW GAME handlers
        // call. It is separate from GameConfig.activity, which those handlers use for sounds and
        // the database.
        Log.d("kns", "MainGamePanel -> startgame1");
        gameEngine = new GameState();
        mainMenu = new MainMenuScreen();
        pauseMenu = new PauseScreen();
        gameOverMenu = new GameOverScreen();
        aboutMenu=new AboutMenu();
        activity=new GameActivity(GameConfig.keyLayout);
        keyLayoutMenu=new ControlsScreen();
        // The same engine reference is handed to every thread that resume creates later, so
        // rebuilding the thread keeps the round's state.
        gameThread = Colors.createGameThread(getHolder(), gameEngine, this);
        Log.d("kns", "MainGamePanel -> startgame2");
    }

    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onDraw(Canvas canvas) {


    }

    /**
     * Called after pause and resume to set the title of the menu that screenState now selects.
     * States 5, 6 and 7 are kept. A running round (2) with gameStarted set is moved to paused (3).
     * With no game started, or in state 1, it forces the main menu. A started game in state 3 or 8
     * is left unchanged.
     */
    private void showScreen() {
        // About menu
        if (GameConfig.screenState == 5) {
            GameConfig.screenState = 5;
            if (aboutMenu != null) {
                aboutMenu.setTitle("DRIFT PARKING");
            }
        }

        // Key layout menu
        else if(GameConfig.screenState==6){
            if(keyLayoutMenu!=null){
                keyLayoutMenu.setTitle("CONTROLS");
            }
        }

        // High score menu
        else if(GameConfig.screenState==7){
            //for future high score menu
        }

        else if (GameConfig.gameStarted && GameConfig.screenState != 1) {
            // A running game gets paused
            if (GameConfig.gameStarted && GameConfig.screenState == 2) {
                GameConfig.screenState = 3;
                if (pauseMenu != null) {
                    pauseMenu.setTitle("PAUSED");
                }
            } else if (GameConfig.screenState == 4) {
                if (gameOverMenu != null) {
                    gameOverMenu.setTitle("GAME OVER");
                }
            }
        } else {
            GameConfig.screenState = 1;
            if (mainMenu != null) {
                mainMenu.setTitle("DRIFT PARKING");
            }
        }
    }


    /**
     * Safely stop the game thread and show the matching screen
     */
    public void pause() {
        // Stopping comes before showScreen, so a running round is moved to the paused state only
        // after the thread has been asked to stop.
        if (gameThread != null) {
            Colors.stopGameThread(gameThread);
        }
        showScreen();
    }

    /**
     * Re-instantiate the game thread
     */
    public void resume() {
        Log.d("kns", "maingamepanel->resume");

        // gameEngine is non-null only after startGame. Before the first surface setup, resume
        // therefore only refreshes the screen title. Otherwise the old thread is stopped and a new
        // one is built around the same engine.
        if (gameEngine != null) {
            Colors.stopGameThread(gameThread);
            gameThread = Colors.createGameThread(getHolder(), gameEngine, this);
        }
        showScreen();
        Log.d("kns", "maingamepanel->resume DONE");
    }

    /**
     * Touch response switcher, there is a menu touch response, pause... you get it
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 1 main menu, 2 running, 3 paused, 4 game over, 5 about,
        // 6 key layout, 7 high score, 8 waiting for the start touch
        if (GameConfig.screenState == 1) {
            mainMenuTouch(event);
        } else if (GameConfig.screenState == 3) {
            pauseTouch(event);
        } else if (GameConfig.screenState == 4) {
            gameOverTouch(event);
        } else if (GameConfig.screenState == 8) {
            gameTouch(event);
        } else if (GameConfig.screenState == 2) {
            playTouch(event);
        } else if (GameConfig.screenState == 5) {
            aboutTouch(event);
        } else if (GameConfig.screenState == 6) {
            keyLayoutTouch(event);
        }else if(GameConfig.screenState==7){
            highScoreTouch(event);
        }

        // Returning true claims the whole gesture, so the view keeps receiving the MOVE and UP
        // events after the DOWN. States with no handler simply drop the event.
        return true;
    }

    /**
     * Neither branch does anything, so touches on this screen have no effect.
     */
    public void highScoreTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               break;
            case MotionEvent.ACTION_UP:


        }
    }

    /**
     * Same pattern as the other menu handlers. On DOWN the coordinates go to the menu for
     * highlighting. On UP the highlight is cleared, the tag the menu recorded is read and acted
     * on, and clearSelectedTag then resets it so the same choice is not acted on again.
     */
    public void aboutTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                aboutMenu.onTouch(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_UP:
                aboutMenu.clearSelection();
                String selection = aboutMenu.getSelectedTag();
                // Clearing gameStarted makes any later showScreen return to the main menu instead
                // of a paused round.
                if ("MAIN MENU".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.screenState = 1;
                    GameConfig.gameStarted = false;
                } else if ("RATE ME".equals(selection)) {
                    // The state stays on the about screen while the store page opens. If no
                    // activity can handle the market link, startActivity throws and a toast is
                    // shown instead.
                    GameConfig.screenState = 5;
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    String url = "market://details?id=com.ixravik.pg";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    try {
                        GameConfig.activity.startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(GameConfig.activity,
                                "Could not connect to Play Store",
                                Toast.LENGTH_LONG).show();
                    }

                }
                aboutMenu.clearSelectedTag();
                break;
            default:
                break;
        }
    }
    public void keyLayoutTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                keyLayoutMenu.onTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                keyLayoutMenu.clearSelection();
                String selection = keyLayoutMenu.getSelectedTag();
                if ("OK".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    // The chosen layout is kept in GameConfig for this session and in the database
                    // under DB_KEY_LAYOUT_KEY. The buttons are only rebuilt from it the next time
                    // a new game starts from the main or pause menu. Any tag other than OK leaves
                    // the screen unchanged.
                    GameConfig.keyLayout = keyLayoutMenu.getSelectedIndex();
                    GameDatabase gamedb=GameDatabase.getInstance(GameConfig.activity);
                    gamedb.putLong("DB_KEY_LAYOUT_KEY", keyLayoutMenu.getSelectedIndex());
                    GameConfig.screenState = 1;
                }
                keyLayoutMenu.clearSelectedTag();

                break;
            default:
                break;
        }
    }
    /**
     * Highlights a menu item on touch down and acts on the selection on lift
     */
    public void mainMenuTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mainMenu.onTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mainMenu.clearSelection();
                String selection = mainMenu.getSelectedTag();
                if ("NEW GAME".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.newGameSoundId, 0);

                    // State 8 is the pre-start phase handled by gameTouch. The engine is reset,
                    // the buttons are rebuilt for the current keyLayout and the timer is resumed.
                    // A fresh pointer map ensures no pointer id from an earlier round stays
                    // mapped.
                    GameConfig.screenState = 8;
                    // Whichever branch is taken, gameStarted ends up true.
                    if (!GameConfig.gameStarted) {
                        GameConfig.gameStarted = true;
                    }
                    gameEngine.reset();
                    layoutButtons();
                    activity.resumeTimer();
                    // Reset the touch pointer HashMap
                    touchPointers = new HashMap<Integer, ImageButton>();
                } else if ("SOUND".equals(selection)) {
                    // toggleSound plays its own click, so no sound is played here.
                    toggleSound();
                } else if ("ABOUT".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.screenState = 5;
                } else if ("KEY LAYOUT".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.screenState = 6;
                }else if("HIGH SCORE".equals(selection)){
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.screenState = 7;
                }else if("LEADER BOARD".equals(selection)){
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    // The screen state is not changed, so the main menu stays current behind the
                    // leaderboard.
                    GameConfig.activity.showLeaderBoard();
                }

                mainMenu.clearSelectedTag();

                break;
            default:
                break;
        }
    }


    /**
     * Highlights a menu item on touch down and acts on the selection on lift
     */
    public void gameOverTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                gameOverMenu.onTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                gameOverMenu.clearSelection();
                String selection = gameOverMenu.getSelectedTag();
                if ("NEW GAME".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.newGameSoundId, 0);

                    // Unlike the main and pause menus, this path neither rebuilds the buttons nor
                    // replaces touchPointers. The previous round's layout and pointer map carry
                    // over.
                    GameConfig.screenState = 8;
                    if (!GameConfig.gameStarted) {
                        GameConfig.gameStarted = true;
                    }
                    gameEngine.reset();
                    activity.resumeTimer();
                } else if ("MAIN MENU".equals(selection)) {
                    // The music is stopped before the click, and gameStarted is cleared so
                    // showScreen treats the game as not started.
                    GameConfig.activity.stopMusic();
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.screenState = 1;
                    GameConfig.gameStarted = false;
                } else if ("RATE ME".equals(selection)) {
                    // Choosing RATE ME here switches to the about screen (5), so that screen is
                    // current when the user returns from the store.
                    GameConfig.screenState = 5;
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    String url = "market://details?id=com.ixravik.pg";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    try {
                        GameConfig.activity.startActivity(i);
                    } catch (Exception e) {
                        Toast.makeText(GameConfig.activity,"Could not connect to Play Store",Toast.LENGTH_LONG).show();
                    }

                }
                gameOverMenu.clearSelectedTag();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights a menu item on touch down and acts on the selection on lift
     */
    public void pauseTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pauseMenu.onTouch(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                pauseMenu.clearSelection();
                String selection = pauseMenu.getSelectedTag();

                if ("CONTINUE".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    // CONTINUE returns to state 2 without a reset, so the round resumes from where
                    // the engine left it.
                    GameConfig.screenState = 2;
                    if (!GameConfig.gameStarted) {
                        GameConfig.gameStarted = true;
                    }
                } else if ("NEW GAME".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.newGameSoundId, 0);

                    GameConfig.screenState = 8;
                    if (!GameConfig.gameStarted) {
                        GameConfig.gameStarted = true;
                    }
                    gameEngine.reset();
                    layoutButtons();
                    activity.resumeTimer();
                    // Reset the touch pointer HashMap
                    touchPointers = new HashMap<Integer, ImageButton>();
                } else if ("MAIN MENU".equals(selection)) {
                    GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
                    GameConfig.activity.stopMusic();
                    GameConfig.screenState = 1;
                    GameConfig.gameStarted = false;
                } else if ("SOUND".equals(selection)) {
                    toggleSound();
                }
                pauseMenu.clearSelectedTag();
                break;
            default:
                break;
        }
    }

    /**
     * Before the start (state 8) only the accelerate button is watched, and only through pointer
     * index 0. A press on it sets touchHeld and stores the event in GameConfig, and a lift over it
     * clears both. playTouch turns a press that is still held into a real accelerate once the
     * round runs. POINTER_DOWN and POINTER_UP are ignored here.
     */
    public void gameTouch(MotionEvent event) {
        // Masking removes the pointer-index bits, so the comparison below sees only the action
        // code.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerIndex;


        if (action == MotionEvent.ACTION_DOWN) {
            pointerIndex = 0;
            int pointerID = event.getPointerId(pointerIndex);
            float xPos = event.getX(pointerIndex);
            float yPos = event.getY(pointerIndex);
            if (accelButton.bounds.contains(xPos, yPos)) {
                GameConfig.touchHeld = true;
                GameConfig.touchEvent = event;
            }

        }
        if (action == MotionEvent.ACTION_UP) {
            pointerIndex = 0;
            int pointerID = event.getPointerId(pointerIndex);
            float xPos = event.getX(pointerIndex);
            float yPos = event.getY(pointerIndex);
            if (accelButton.bounds.contains(xPos, yPos)) {
                GameConfig.touchHeld = false;
                GameConfig.touchEvent = null;
            }
        }

    }

    public void playTouch(MotionEvent event) {
        // Get the pointer that interacted
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int pointerIndex;
        int pointerId;

        // Only respond while the game is running
        if (GameConfig.screenState == 2) {
            // An accelerate press held over from the countdown counts as a fresh press
            if (GameConfig.touchHeld && action == MotionEvent.ACTION_MOVE) {
                // pointerDown tests the finger's current position, so a press held since the
                // countdown accelerates only if it is still over a button. The flags are cleared
                // so that this happens on one MOVE only.
                pointerId = event.getPointerId(0);
                float x = event.getX(0);
                float y = event.getY(0);
                pointerDown(pointerId, x, y);
                GameConfig.touchHeld = false;
                GameConfig.touchEvent = null;
            }

            // Respond to the fresh, clean touchpointers
            // The old one gets the UP event, so we actually end up with a touch pointer in our HashMap that was already released
            if (action == MotionEvent.ACTION_DOWN) {
                // On ACTION_DOWN the first finger is always at index 0.
                pointerId = event.getPointerId(0);
                float x = event.getX(0);
                float y = event.getY(0);
                pointerDown(pointerId, x, y);
            }
            // Multi grid touch down
            else if (action == MotionEvent.ACTION_POINTER_DOWN) {
                // Shifting the raw action by ACTION_POINTER_ID_SHIFT gives the index of the
                // pointer that went down. Its getPointerId, which stays while the finger is down,
                // is the touchPointers key.
                pointerIndex = event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                pointerDown(event.getPointerId(pointerIndex), event.getX(pointerIndex), event.getY(pointerIndex));
            }
            // Whether button lifted or not
            else if (action == MotionEvent.ACTION_UP) {
                // ACTION_UP arrives when the last finger leaves. A lift inside the pause button
                // switches to the paused state instead of calling pointerUp. Otherwise the button
                // held by this pointer id is released; pointerUp ignores the coordinates, so zeros
                // are passed.
                pointerId = event.getPointerId(0);
                float x = event.getX(0);
                float y = event.getY(0);

                if (pauseButton.bounds.contains(x, y)) {
                    GameConfig.screenState = 3;
                } else

                    pointerUp(pointerId, 0, 0);
            }
            // Secondary pointer lifted
            else if (action == MotionEvent.ACTION_POINTER_UP) {
                // The lift's index gives the pointer id, so a secondary pointer is released under
                // the key that its POINTER_DOWN stored, even after earlier lifts shifted the index.
                pointerIndex = event.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                pointerUp(event.getPointerId(pointerIndex), 0, 0);
            }
        }
    }

    /**
     * Simple sound options menu response, mute, unmute
     */
    private void toggleSound() {
        GameDatabase gdb = GameDatabase.getInstance(GameConfig.activity);
        // The stored value is flipped, and soundMuted follows the new value: a stored true (sound
        // on) mutes here and false is saved. A missing key counts as true.
        boolean state = gdb.getBoolean("DB_GAME_SOUND_KEY", true);
        if (state) {
            GameConfig.soundMuted = true;
        } else {
            GameConfig.soundMuted = false;
        }
        GameConfig.activity.playSound(GameConfig.clickSoundId, 0);
        // The negated value is saved, so each call alternates. Two calls return both the stored
        // setting and soundMuted to where they began.
        gdb.putBoolean("DB_GAME_SOUND_KEY", !state);
    }

    /**
     * Draws the car, the parking box, the buttons and the start countdown
     */
    public void drawFrame(Canvas canvas) {
        // Background
        canvas.drawBitmap(GameConfig.background, 0, 0, null);

        // Car
        Matrix transform = new Matrix();
        // The car is translated first and then rotated about the bitmap's centre at its translated
        // spot, so it turns in place rather than around the screen origin. heading is in radians;
        // π/2 gives 90 degrees.
        transform.postTranslate(gameEngine.car.screenX, gameEngine.car.screenY);
        float rotation = (gameEngine.car.heading * 180f / (float) Math.PI);
        Bitmap carBitmap = gameEngine.car.carBitmap;
        transform.postRotate(rotation, gameEngine.car.screenX + carBitmap.getWidth() / 2, gameEngine.car.screenY + carBitmap.getHeight() / 2);
        canvas.drawBitmap(carBitmap, transform, null);

        // Parking box
        drawParkingBox(canvas);

        // Buttons
        drawButtons(canvas);

        //Countdown
        if(GameConfig.countdownTimeMs>800){
            // This check runs on every frame: startTimer is called while more than 800 ms of
            // countdown remain, and stopTimer on each frame after that.
            GameConfig.activity.startTimer();
        }
        else{
            GameConfig.activity.stopTimer();
        }
        // 3 is shown for 3600 to 5200 ms, 2 for 2300 to 3600, 1 for 1000 to 2300 and GO! below
        // 1000. Every bound is exclusive, so at exactly 3600, 2300 or 1000, and at 5200 or more,
        // no text is drawn that frame. For example, 2500 ms shows 2.
        if(GameConfig.countdownTimeMs>3600&&GameConfig.countdownTimeMs<5200){
            // The shadow pass goes first at its own offsets, and the main text is drawn over it.
            canvas.drawText("3", countdownShadowX, countdownShadowY, countdownShadowPaint);
            canvas.drawText("3", countdownX, countdownY, countdownPaint);
        }
        else if(GameConfig.countdownTimeMs>2300&&GameConfig.countdownTimeMs<3600){
            canvas.drawText("2", countdownShadowX, countdownShadowY, countdownShadowPaint);
            canvas.drawText("2", countdownX, countdownY, countdownPaint);
        }
        else if(GameConfig.countdownTimeMs>1000&&GameConfig.countdownTimeMs<2300){
            canvas.drawText("1", countdownShadowX, countdownShadowY, countdownShadowPaint);
            canvas.drawText("1", countdownX, countdownY, countdownPaint);
        }

        else if(GameConfig.countdownTimeMs>0&&GameConfig.countdownTimeMs<1000){
            // "GO!" is wider than a digit, so its text offsets are measured again here. The new
            // positions are kept apart from the ones stored for the digits of later rounds.
            Rect bounds=new Rect();
            countdownPaint.getTextBounds("GO!",0,3,bounds);
            float goX=GameConfig.centerX-bounds.centerX()/2;
            float goY=GameConfig.centerY-bounds.centerY()/2;

            countdownShadowPaint.getTextBounds("GO!",0,3,bounds);
            float goShadowX=GameConfig.centerX-bounds.centerX()/2;
            float goShadowY=GameConfig.centerY-bounds.centerY()/2;
            canvas.drawText("GO!", goShadowX, goShadowY, countdownShadowPaint);
            canvas.drawText("GO!", goX, goY, countdownPaint);
        }
    }


    /**
     * Draws a running round and ends it once the car is parked or time is up
     */
    public void drawGame(Canvas canvas) {

        // Background
        canvas.drawBitmap(GameConfig.background, 0, 0, null);


        // Car
        if (gameEngine.car != null) {

            //Draw drifts

            for(int i=0 ; i<gameEngine.car.trailPoints.size();i++)
            {
                // Each skid mark counts the frames it has been drawn. It is removed once its age
                // passes 12, so a mark lasts for about 13 draws.
                MatrixHolder skidHolder=gameEngine.car.trailPoints.get(i);
                // Each mark is drawn with the transform stored when it was added, so it stays at
                // the car pose of that frame.
                canvas.drawBitmap(gameEngine.car.wheelTrackBitmap,skidHolder.transform,null);
                skidHolder.age++;
                if(skidHolder.age>12)
                {
                    gameEngine.car.trailPoints.remove(skidHolder);
                    // the next mark has moved into this slot
                    i--;
                }
            }

            Matrix transform = new Matrix();
            transform.postTranslate(gameEngine.car.screenX, gameEngine.car.screenY);
            float rotation = (gameEngine.car.heading * 180f / (float) Math.PI);
            Bitmap carBitmap = gameEngine.car.carBitmap;
            transform.postRotate(rotation, gameEngine.car.screenX + carBitmap.getWidth() / 2, gameEngine.car.screenY + carBitmap.getHeight() / 2);

            // The wheel points come from the same transform used to draw the car this frame, so
            // the box colour and the ending test match what is shown.
            int wheelCount=countWheelsInBox(transform);

            //Parking box
            if(wheelCount==4){
                // All four points inside turns the box green, some inside turns it red, and none
                // leaves it grey. The colour is set before drawParkingBox, so it reflects this
                // frame.
                boxPaint.setColor(Color.GREEN);
            }else if(wheelCount>0&&wheelCount<4){
                boxPaint.setColor(Color.RED);
            }
            else{
                boxPaint.setColor(Color.LTGRAY);
            }
            drawParkingBox(canvas);

            // The car is drawn after the box so it appears on top of the outline and the park
            // image.
            canvas.drawBitmap(carBitmap, transform, null);

            //Sort out the round
            if(wheelCount==4&&gameEngine.car.speed<1) {
                // The round ends only with all four points inside and speed below 1. A moving car
                // that is fully inside does not end it.
                endRound();
                //we end here to avoid duplication
                return;
            }
            // The time-up ending does not return. This frame still adds a skid mark and draws the
            // buttons and HUD after endRound has switched to state 4.
            if (GameConfig.roundTimeMs <= 0) {
                endRound();
            }

            if(gameEngine.car.driftActive)
            {
                // A new Matrix is built every frame and is not changed afterwards, so storing this
                // one fixes the mark at this frame's pose.
                MatrixHolder h=new MatrixHolder();
                h.age=0;
                h.transform=transform;
                gameEngine.car.trailPoints.add(h);
            }


        }

        //Buttons
        drawButtons(canvas);

        //HUD
        drawHud(canvas);

    }

    /**
     * Switches to game over (4), stops the engine sound and zeroes the GameConfig counters for the
     * score animation. It then redraws the final scene into frameBitmap after clearing it. Only
     * the background, the box and the car go into that snapshot; skid marks, buttons and HUD are
     * left out.
     */
    private void endRound() {
        GameConfig.screenState = 4;
        GameConfig.activity.stopEngine();
        GameConfig.animStep = 0;
        GameConfig.scoreStage = 0;
        GameConfig.animFinished=false;
        GameConfig.shownScore=0;
        Canvas canvas = new Canvas(GameConfig.frameBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Background
        canvas.drawBitmap(GameConfig.background, 0, 0, null);

        // Car
        Matrix transform = new Matrix();
        transform.postTranslate(gameEngine.car.screenX, gameEngine.car.screenY);
        float rotation = (gameEngine.car.heading * 180f / (float) Math.PI);
        Bitmap carBitmap = gameEngine.car.carBitmap;
        transform.postRotate(rotation, gameEngine.car.screenX + carBitmap.getWidth() / 2, gameEngine.car.screenY + carBitmap.getHeight() / 2);

        //draw parking box
        drawParkingBox(canvas);


        canvas.drawBitmap(carBitmap, transform, null);
        canvas.save();
    }

    /**
     * Counts how many of the four wheel points of the car lie inside the parking box
     */
    private int countWheelsInBox(Matrix carTransform) {
        int wheelCount=0;

        float[] m = new float[9];
        // The translation read here is the matrix's value after rotating about the bitmap centre,
        // so it differs from screenX and screenY whenever heading is not zero.
        carTransform.getValues(m);
        // Wheel points are estimated along the car from its translation
        float rWheelX = m[Matrix.MTRANS_X] - (float)(0.35*gameEngine.car.carLength*Math.cos(Math.abs(gameEngine.car.heading+180.5)));
        float rWheelY = m[Matrix.MTRANS_Y ] - (float)(0.35*gameEngine.car.carLength*Math.sin(Math.abs(gameEngine.car.heading+180.5)));
        float lWheelX = m[Matrix.MTRANS_X] - (float)(0.72*gameEngine.car.carLength*Math.cos(Math.abs(gameEngine.car.heading+180.5)));
        float lWheelY = m[Matrix.MTRANS_Y ] - (float)(0.72*gameEngine.car.carLength*Math.sin(Math.abs(gameEngine.car.heading+180.5)));
        float lbWheelX = m[Matrix.MTRANS_X] -  (float)(0.98*gameEngine.car.carLength*Math.cos(Math.abs(gameEngine.car.heading+179.4)));
        float lbWheelY = m[Matrix.MTRANS_Y ] - (float)(0.98*gameEngine.car.carLength*Math.sin(Math.abs(gameEngine.car.heading+179.4)));
        float rbWheelX = m[Matrix.MTRANS_X] - (float)(1.18*gameEngine.car.carLength*Math.cos(Math.abs(gameEngine.car.heading+179.71)));
        float rbWheelY = m[Matrix.MTRANS_Y ] - (float)(1.18*gameEngine.car.carLength*Math.sin(Math.abs(gameEngine.car.heading+179.71)));


        // RectF.contains treats the left and top edges as inside but the right and bottom edges as
        // outside. A point exactly on the right or bottom edge is not counted.
        if(parkBox.contains(rWheelX,rWheelY)){
            wheelCount++;
        }

        if(parkBox.contains(lWheelX,lWheelY)){
            wheelCount++;
        }

        if(parkBox.contains(lbWheelX,lbWheelY)){
            wheelCount++;
        }

        if(parkBox.contains(rbWheelX,rbWheelY)){
            wheelCount++;
        }

        return wheelCount;

    }

    /**
     * The buttons are a list of ImageButton objects,
     * so we just iterate through and draw the appropriate image in each slot
     */
    private void drawButtons(Canvas canvas) {
        // Buttons are drawn in list order at their left and top, so a later one covers an earlier
        // one where they overlap.
        for (ImageButton btn : buttons) {
            canvas.drawBitmap(btn.getBitmap(false), btn.getLeft(), btn.getTop(), null);
        }
    }

    private void drawParkingBox(Canvas canvas){

        // The 0.5 corner radius keeps the dashed outline nearly square-cornered. The park image,
        // already scaled to the box, is then drawn over it from the top-left corner.
        canvas.drawRoundRect(parkBox,0.5f,0.5f,boxPaint);
        canvas.drawBitmap(GameConfig.parkBitmap,parkBox.left,parkBox.top,null);
    }
    /**
     * Draw the remaining time and the drift score
     */
    private void drawHud(Canvas canvas) {
        // Right half message
        canvas.drawText("Time left : "+GameConfig.timeText, timeLeftX, timeLeftY, hudShadowPaint);
        // Each line is drawn twice at the same spot, shadow first. The texts come from
        // GameConfig.timeText and scoreText, which this class only reads.
        canvas.drawText("Time left : "+GameConfig.timeText, timeLeftX, timeLeftY, hudPaint);

        //Left half of screen
        canvas.drawText("Drift score : "+GameConfig.scoreText, scoreX, scoreY, hudShadowPaint);
        canvas.drawText("Drift score : "+GameConfig.scoreText, scoreX, scoreY, hudPaint);

    }

    /**
     * Create the control buttons for the selected key layout
     */
    public void layoutButtons() {
        // Clearing first keeps the list at exactly five buttons however often this runs.
        buttons.clear();
        // With unit 108 and rows 17, the slots are at x 54, 270, 648 and 864. buttonTop = (17 - 3)
        // × 108 = 1512, and each button is 194.4 pixels square. The pause button goes at x 864, y 108.
        float firstSlotX = GameConfig.unit * 0.5f;
        float secondSlotX = GameConfig.unit * 2.5f;
        float thirdSlotX = GameConfig.unit * 6.0f;
        float fourthSlotX = GameConfig.unit * 8.0f;
        float buttonTop = (GameConfig.rows - 3.0f) * GameConfig.unit;
        float buttonSize = 1.8f * GameConfig.unit;
        float pauseX = GameConfig.unit * 8.0f;
        float pauseY = GameConfig.unit;


        // Layout 0 puts left and right in the first two slots, then brake and accelerate. Layout 1
        // swaps accelerate and brake. Layout 2 is accelerate, brake, left, right. Any other value
        // is brake, accelerate, left, right. Whatever the slots, the list order is always
        // accelerate, brake, left, right, then pause.
        if (GameConfig.keyLayout == 0) {
            leftButton = new ImageButton(firstSlotX, buttonTop, buttonSize, buttonSize, 3);
            rightButton = new ImageButton(secondSlotX, buttonTop, buttonSize, buttonSize, 4);
            brakeButton = new ImageButton(thirdSlotX, buttonTop, buttonSize, buttonSize, 2);
            accelButton = new ImageButton(fourthSlotX, buttonTop, buttonSize, buttonSize, 1);
            buttons.add(accelButton);
            buttons.add(brakeButton);
            buttons.add(leftButton);
            buttons.add(rightButton);
        } else if (GameConfig.keyLayout == 1) {
            leftButton = new ImageButton(firstSlotX, buttonTop, buttonSize, buttonSize, 3);
            rightButton = new ImageButton(secondSlotX, buttonTop, buttonSize, buttonSize, 4);
            accelButton = new ImageButton(thirdSlotX, buttonTop, buttonSize, buttonSize, 1);
            brakeButton = new ImageButton(fourthSlotX, buttonTop, buttonSize, buttonSize, 2);
            buttons.add(accelButton);
            buttons.add(brakeButton);
            buttons.add(leftButton);
            buttons.add(rightButton);
        }else if(GameConfig.keyLayout==2){
            accelButton =new ImageButton(firstSlotX,buttonTop,buttonSize,buttonSize,1);
            brakeButton =new ImageButton(secondSlotX,buttonTop,buttonSize,buttonSize,2);
            leftButton=new ImageButton(thirdSlotX,buttonTop,buttonSize,buttonSize,3);
            rightButton=new ImageButton(fourthSlotX,buttonTop,buttonSize,buttonSize,4);
            buttons.add(accelButton);
            buttons.add(brakeButton);
            buttons.add(leftButton);
            buttons.add(rightButton);
        } else {
            brakeButton = new ImageButton(firstSlotX, buttonTop, buttonSize, buttonSize, 2);
            accelButton = new ImageButton(secondSlotX, buttonTop, buttonSize, buttonSize, 1);
            leftButton = new ImageButton(thirdSlotX, buttonTop, buttonSize, buttonSize, 3);
            rightButton = new ImageButton(fourthSlotX, buttonTop, buttonSize, buttonSize, 4);
            buttons.add(accelButton);
            buttons.add(brakeButton);
            buttons.add(leftButton);
            buttons.add(rightButton);
        }

        // The pause button shares the fourth slot's x but sits one unit below the top edge.
        pauseButton = new ImageButton(pauseX, pauseY, buttonSize, buttonSize, 5);
        buttons.add(pauseButton);
    }


    /**
     * Response to finger down
     */
    private void pointerDown(int pointerId, float xPos, float yPos) {
        // The accelerate button
        if (accelButton.bounds.contains(xPos, yPos)) {
            // Buttons are tested in the order accelerate, brake, left, right, and the first that
            // contains the point wins. A point on none stores nothing, so its later lift finds no
            // mapping.
            gameEngine.car.accelerating = true;
            touchPointers.put(pointerId, accelButton);

            // stop previous playing sounds..

            GameConfig.activity.stopEngine();

            // play engine sound..

            GameConfig.activity.playSound(GameConfig.accelSoundId,-1);


        }
        // Else the brake button
        else if (brakeButton.bounds.contains(xPos, yPos)) {
            gameEngine.car.braking = true;
            touchPointers.put(pointerId, brakeButton);
            GameConfig.activity.stopEngine();
            GameConfig.activity.playSound(GameConfig.brakeSoundId,-1);

        }
        // left button
        else if (leftButton.bounds.contains(xPos, yPos)) {

            gameEngine.car.steerLeft = true;
            touchPointers.put(pointerId, leftButton);

            // play turning sound....
            if(gameEngine.car.driftActive)
            {
                GameConfig.activity.playSound(GameConfig.turnSoundId,0);

            }

        }
        //rt button
        else if (rightButton.bounds.contains(xPos, yPos)) {

            gameEngine.car.steerRight = true;
            touchPointers.put(pointerId, rightButton);
            // play turning sound....

            if(gameEngine.car.driftActive)
            {
                GameConfig.activity.playSound(GameConfig.turnSoundId,0);

            }
        }

    }

    /**
     * Response to finger up, releases the button held by this pointer
     */
    private void pointerUp(int pointer, float xPos, float yPos) {
        // The mapping is looked up by pointer id and left in place, and a later press with the
        // same id overwrites it. A missing id gives null, which matches no button, so nothing
        // changes.
        ImageButton b = touchPointers.get(pointer);

        // Releasing accelerate replaces the engine sound with a single brake sound. Releasing
        // brake or a steer button only clears the matching car flag.
        if (b == accelButton) {
            gameEngine.car.accelerating = false;
            GameConfig.activity.stopEngine();
            // play brake sound..


            GameConfig.activity.playSound(GameConfig.brakeSoundId,0);
        } else if (b == brakeButton) {
            gameEngine.car.braking = false;

        } else if (b == leftButton) {
            gameEngine.car.steerLeft = false;

        } else if (b == rightButton) {
            gameEngine.car.steerRight = false;

        }
    }
}
