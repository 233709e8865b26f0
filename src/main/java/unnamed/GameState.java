/*
 * Holds the round's car and start time, resets the shared round values in GameConfig and steps the
 * car physics each frame, adding 10 to the score for every frame the car is drifting.
 */
package unnamed;

public class GameState {

    public long startTime;
    public Car car;

    public void reset() {
        GameConfig.score = 0;
        startTime = 0;
        GameConfig.bonus = 0;
        GameConfig.countdownTimeMs = 5500;     // 5.5 seconds
        GameConfig.roundTimeMs = 45000;      // 45 seconds
        GameConfig.score = 0;
        GameConfig.scoreText = "0";
        GameConfig.countdown = 5;
        GameConfig.newRecord = false;

        GameConfig.touchHeld = false;
        GameConfig.touchEvent = null;
        startTime = System.currentTimeMillis();


        car = new Car(GameConfig.startX, GameConfig.startY);
        // loadBitmaps has to run here, before carSize is read below; until it runs carSize is 0.
        car.loadBitmaps(GameConfig.activity);

        // The random x is shifted right by one car width; on a 1080-pixel screen (carSize 120) the
        // bound passed is 810 - 120 = 690.
        float sx = Colors.randomInt((int) (GameConfig.screenWidth * 0.75F) - car.carSize);
        sx += car.carSize;
        float sy = GameConfig.screenHeight * 0.7F;
        car.screenX = sx;
        car.screenY = sy;

        GameDatabase db = GameDatabase.getInstance(GameConfig.activity);
        GameConfig.bestScore = db.getInt("DB_HIGH_SCORE_KEY", 0);
    }

    /**
     * Called once per running frame, so a drift lasting 60 frames adds 600 points.
     */
    public synchronized void update() {

        if (car != null) {
            car.updatePhysics();
            if (car.driftActive) {
                GameConfig.score += 10;
                GameConfig.scoreText = (Colors.scoreFormat.format(GameConfig.score));
            }
        }

        if (GameConfig.roundTimeMs <= 0) {
            GameConfig.roundTimeMs = 0;
        }

    }
}
