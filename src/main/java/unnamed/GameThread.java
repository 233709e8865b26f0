/*
 * Drives every screen from one loop by reading the shared static GameConfig fields. screenState
 * chooses what to update and draw, and touchEvent carries the latest touch stored elsewhere.
 * countdownTimeMs and roundTimeMs are decremented here. The canvas is locked while holding the
 * surfaceHolder monitor and is posted in finally whenever it was obtained, so an exception while
 * drawing is printed and the next frame still runs. The caller must set running to true before
 * start, because the loop exits as soon as it reads false.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.SurfaceHolder;

import com.ixravik.pg.ui.panel.MainGamePanel;

/**
 * Runs the frame loop on its own thread: each pass locks the surface canvas, updates and draws
 * whichever screen GameConfig.screenState selects, posts the canvas, then sleeps 24 ms and advances
 * the timers.
 */
public class GameThread extends Thread {

    private SurfaceHolder surfaceHolder;
    private GameState gameState;
    public boolean running;
    private MainGamePanel gamePanel;
    public static Object lock;
    public boolean started;

    public GameThread(SurfaceHolder surfaceHolder, GameState gameState, MainGamePanel gamePanel) {
        super();
        Log.d("kns", "GameThread->constructor");
        this.surfaceHolder = surfaceHolder;
        this.gameState = gameState;
        this.gamePanel = gamePanel;
        this.started = true;
        lock = new Object();
    }

    @Override
    public void run() {
        // frameDelta is fixed at 3, so each splash pass removes 3 × 8 = 24 ms on top of the
        // measured loop time.
        long loopStart = 0, loopEnd = 0, loopDuration = 0;
        int frameDelta = 3;
        while (running) {
            loopStart = System.currentTimeMillis();
            Canvas canvas = null;
            try {
                // Until GameConfig.ready is set the loop polls every 32 ms; the continue also
                // skips the 24 ms sleep and the timer updates below.
                if (!GameConfig.ready) {
                    sleep(32);
                    continue;
                }
                synchronized (surfaceHolder) {
                    Log.d("kns", "GameThread-> wait lockCanvas ");
                    canvas = this.surfaceHolder.lockCanvas();

                    // With no surface, continue passes through finally with a null canvas and
                    // retries at once, without the 24 ms sleep.
                    if (canvas == null)
                        continue;

                    if (GameConfig.screenState == 1) {
                        // main menu
                        gamePanel.mainMenu.setTitle("DRIFT PARKING");
                        gamePanel.mainMenu.update();
                        gamePanel.mainMenu.draw(canvas);
                    } else if (GameConfig.screenState == 8) {
                        // splash screen, counts down before the game starts
                        canvas.drawColor(Color.BLACK);
                        gamePanel.drawFrame(canvas);
                        // Together with the subtraction after the sleep, each splash pass removes
                        // at least about 48 ms, so 5500 ms lasts at most about 115 passes.
                        GameConfig.countdownTimeMs -= (frameDelta * 8);
                        if (GameConfig.countdownTimeMs <= 0) {
                            GameConfig.screenState = 2;
                        }
                    } else if (GameConfig.screenState == 2) {
                        // running game

                        if (GameConfig.touchEvent != null) {
                            // Only the latest touch stored since the previous frame is handled.
                            // Clearing it afterwards stops the same event from being replayed on
                            // the next frame.
                            gamePanel.playTouch(GameConfig.touchEvent);
                            GameConfig.touchEvent = null;
                            GameConfig.touchHeld = false;
                        }
                        this.gameState.update();
                        gamePanel.drawGame(canvas);
                    } else if (GameConfig.screenState == 3) {
                        // paused
                        GameConfig.activity.onGamePaused();
                        gamePanel.pauseMenu.setTitle("PAUSED");
                        gamePanel.pauseMenu.update();
                        gamePanel.pauseMenu.draw(canvas);
                    } else if (GameConfig.screenState == 4) {
                        // game over
                        gamePanel.gameOverMenu.setTitle("GAME OVER");
                        gamePanel.gameOverMenu.update();
                        gamePanel.gameOverMenu.draw(canvas);
                    } else if (GameConfig.screenState == 5) {
                        // about screen
                        gamePanel.aboutMenu.setTitle("DRIFT PARKING");
                        gamePanel.aboutMenu.update();
                        gamePanel.aboutMenu.draw(canvas);
                    } else if (GameConfig.screenState == 6) {
                        // controls screen
                        gamePanel.keyLayoutMenu.setTitle("CONTROLS");
                        gamePanel.keyLayoutMenu.update();
                        gamePanel.keyLayoutMenu.draw(canvas);
                    } else {
                        switch (GameConfig.screenState) {
                            default: {

                                break;
                            }
                        }
                    }

                }
            } catch (Exception cex) {
                cex.printStackTrace();
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

            try {
                // loopDuration covers the whole pass including this sleep, so the round timer
                // counts wall-clock time, not just drawing time.
                sleep(24);
                loopEnd = System.currentTimeMillis();
                loopDuration = loopEnd - loopStart;

                if (GameConfig.screenState == 2) {
                    // Clamped at zero, e.g. 30 ms left and a 40 ms pass gives 0 rather than -10.
                    GameConfig.roundTimeMs -= loopDuration;
                    if (GameConfig.roundTimeMs < 0)
                        GameConfig.roundTimeMs = 0;
                    float seconds = (float) GameConfig.roundTimeMs / 1000;
                    GameConfig.timeText = Colors.timeFormat.format(seconds);
                    // If the formatter renders zero as ".0", the shown text becomes "0".
                    if (GameConfig.timeText.equals(".0")) {
                        GameConfig.timeText = "0";
                    }
                } else if (GameConfig.screenState == 8) {
                    GameConfig.countdownTimeMs -= loopDuration;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

}
