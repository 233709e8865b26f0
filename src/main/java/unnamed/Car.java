/*
 * Simulates a top-down drifting car. A signed scalar speed and a heading drive a velocity vector
 * that eases toward the heading at a rate set by response, so a high response makes the car slide.
 * Outside code sets the input flags (steerLeft, steerRight, accelerating, braking), and
 * updatePhysics reads them once per frame. It then updates the world position, moves the on-screen
 * position opposite the velocity and clamps it to the screen. loadBitmaps must run before
 * updatePhysics, because it sets carSize, which the screen clamps use, and it creates trailPoints.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class Car {
    public float posX;
    public float posY;

    public float screenX;
    public float screenY;

    public float velX;
    public float velY;
    public float accelRate;
    public float response;
    public float lateralGrip;
    public float slideRate;
    public float turnDamping;
    public float sideAngle;
    public float speedDamping;
    public boolean steerLeft;
    public boolean steerRight;
    public boolean accelerating;
    public boolean braking;
    public float lateralForce;
    public float halfPi;
    public float twoPi;
    public float degToRad;
    public float radToDeg;
    public float steerLimit;
    public ArrayList<MatrixHolder> trailPoints;
    public float trailInterval;
    public float trailAlpha;
    public float trailTimer;
    public float trailLimit;
    public float trailWidth;
    public String soundName;
    public int fps;
    public int gear;
    public float gripLoss;
    public float tilt;
    public float bounce;
    public boolean reverse;
    public float impactForce;
    public float gravityScale;
    public float pivotScale;
    public float rotationOffset;
    public float dragExponent;
    public String carState;
    public String lastState;
    public float spinAngle;
    public boolean skidding;
    public boolean crashFlag;
    public boolean locked;
    public boolean driftActive;
    public float maxTrailLength;
    /**
     * Signed speed above which steering raises response and skidding starts; a negative
     * (reversing) speed never passes it.
     */
    public float slideThreshold;
    public float responseFactor;
    public float totalSpeed;
    public float speed;
    public float reverseSpeed;
    public float maxSpeed;
    public float boostLimit;
    public float scale;
    public float zoom;
    public float brightness;
    public float velocityDecay;
    public float carWidth;
    public float carLength;
    public float wheelBase;
    public float maxResponse;
    public float minResponse;
    public boolean toggle;
    public float heading;
    public String turnDirection;
    public boolean turning;

    public String statusText;
    public int carSize;
    public Bitmap carBitmap;

    public float frontLeftX;
    public float frontLeftY;
    public float rearLeftX;
    public float rearLeftY;
    public float frontRightX;
    public float frontRightY;
    public float rearRightX;
    public float rearRightY;
    public float headingDeg;
    public float impulse;
    public float frictionCoeff;
    public float groundY;
    public Bitmap wheelTrackBitmap;

    public boolean sliding;
    public boolean stuck;

    {
        speed = 0;
        totalSpeed = 0;

        maxSpeed = 15;
        slideThreshold = 10;
        reverseSpeed = -4;
        gripLoss = 0.4f;

        velX = 0;
        velY = 0;
        lateralForce = 0;
        turning = false;
        stuck = false;
        impactForce = 2.3f;
        impulse = 0.5f;
        wheelBase = 6;
        gravityScale = 2.0f;
        bounce = 0.3f;
        spinAngle = 0;
        zoom = 1.0f;
        pivotScale = 0.5F;
        rotationOffset = 0.0F;

        posX = -160;
        posY = -1600;
        scale = 1.0F;
        brightness = 1.0F;
        heading = 1.560932f;
        turnDirection = null;

        screenX = 327;
        screenY = 300;
        headingDeg = heading * 180 / 3.141593F;


        statusText = null;


    }


    {
        carWidth = 53;
        carLength = 4f;

        maxResponse = 70;
        minResponse = 2;
        responseFactor = 1.2f;
        response = minResponse;

        skidding = false;
        crashFlag = false;

        fps = 60;
        gear = 1;
        toggle = true;
        reverse = false;
        locked = false;
        driftActive = false;


        sideAngle = 0;
        groundY = 275;
        tilt = 0;

        // Rendering
        trailInterval = 12.0F;
        trailLimit = 142.0F;
        trailAlpha = 0.25F;
        maxTrailLength = 1000.0F;

        trailTimer = 0;
        trailWidth = 10;

        soundName = null;
        carState = "";
        lastState = "";

    }

    {
        halfPi = 1.570796F;
        twoPi = 6.283185F;
        degToRad = 0.01745329F;
        radToDeg = 57.29578F;

        steerLimit = halfPi;

        steerLeft = false;
        steerRight = false;
        accelerating = false;
        braking = false;

        accelRate = 0.25f;
        lateralGrip = 0.08F;
        slideRate = 0.08F;
        frictionCoeff = 0.099f;
        dragExponent = 4.0F;
        turnDamping = 0.92F;
        speedDamping = 0.95F;
        boostLimit = 10;
        velocityDecay = 0.95F;

    }

    /**
     * Only the screen position comes from the arguments. The instance initializer blocks run
     * before this body, so their default screenX and screenY are overwritten and every other field
     * keeps its default.
     */
    public Car(float startX, float startY) {

        screenX = startX;
        screenY = startY;


    }

    /**
     * Builds the car sprite and a wheel-mark sprite, both carSize pixels square, and creates the
     * empty trail list. carSize is screenWidth / 9 with integer division, e.g. 120 on a
     * 1080-pixel-wide screen.
     */
    public void loadBitmaps(Context ctx) {
        Bitmap res_Bitmap = BitmapFactory.decodeResource(ctx.getResources(), com.ixravik.pg.R.mipmap.car_top);
        carSize = GameConfig.screenWidth / 9;
        carBitmap = Bitmap.createScaledBitmap(res_Bitmap, carSize, carSize, false);
        wheelTrackBitmap = Bitmap.createBitmap(carSize, carSize, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setColor(Color.argb(100, 0, 0, 0));
        Canvas wheelTrackCanvas = new Canvas(wheelTrackBitmap);
        float wheelWidth = carSize * 0.2F;
        float wheelHeight = carSize * 0.1F;

        // Left wheels sit at x = 0 and right wheels at carSize / 2 + wheelWidth / 2, where carSize
        // / 2 is integer division. For carSize 120 the wheels are 24 by 12, the left ones span x 0
        // to 24 and the right ones span x 72 to 96.
        frontLeftX = (carSize * 0.5F - carSize * 0.5F);
        rearLeftX = (carSize * 0.50F - carSize * 0.5F);
        frontRightX = (carSize / 2 + wheelWidth / 2);
        rearRightX = (carSize / 2 + wheelWidth / 2);

        // Front wheels start two wheel heights above the centre and rear wheels one wheel height
        // below it; for carSize 120 the fronts span y 36 to 48 and the rears y 72 to 84.
        frontLeftY = (carSize * 0.5F - wheelHeight * 2.0f);
        rearLeftY = (carSize * 0.5F + wheelHeight * 1.0f);
        frontRightY = (carSize * 0.5F - wheelHeight * 2.0f);
        rearRightY = (carSize * 0.5F + wheelHeight * 1.0f);

        RectF FLWheel = new RectF(frontLeftX, frontLeftY, frontLeftX + wheelWidth, frontLeftY + wheelHeight);
        RectF RLWheel = new RectF(rearLeftX, rearLeftY, rearLeftX + wheelWidth, rearLeftY + wheelHeight);
        RectF FRWheel = new RectF(frontRightX, frontRightY, frontRightX + wheelWidth, frontRightY + wheelHeight);
        RectF RRWheel = new RectF(rearRightX, rearRightY, rearRightX + wheelWidth, rearRightY + wheelHeight);

        wheelTrackCanvas.drawRoundRect(FLWheel, 0.75f, 0.75f, paint);
        wheelTrackCanvas.drawRoundRect(RLWheel, 0.75f, 0.75f, paint);
        wheelTrackCanvas.drawRoundRect(FRWheel, 0.75f, 0.75f, paint);
        wheelTrackCanvas.drawRoundRect(RRWheel, 0.75f, 0.75f, paint);
        wheelTrackCanvas.save();
        // trailPoints stays null until this line runs.
        trailPoints = new ArrayList<MatrixHolder>();
    }


    /**
     * Advances one frame. Steering changes heading and response, then throttle or brake changes
     * speed, then the position moves by the previous velocity and the velocity eases toward
     * heading times speed.
     */
    public void updatePhysics() {
        totalSpeed = (float) Math.sqrt(velX * velX + velY * velY);

        if (steerLeft) {
            turning = true;
            turnDirection = "left";
            // Steering above slideThreshold multiplies response by 1.2, up to 70, so the car
            // slides more the longer it turns fast; below the threshold response shrinks back
            // toward 2.
            if (speed > slideThreshold) {
                response = Math.min(maxResponse, response * responseFactor);
            } else {
                response = Math.max(minResponse, response / responseFactor);
            }
            // Turn rate grows with the fourth power of speed and takes the sign of speed, so
            // reversing steers the other way and a stopped car does not turn. E.g. speed 1 turns
            // 0.08 rad per frame and speed 2 turns 1.28 rad.
            lateralForce = -lateralGrip * (float) Math.pow(Math.abs(speed), dragExponent) * Math.signum(speed);
            heading += lateralForce;
        } else if (steerRight) {
            turning = true;
            turnDirection = "right";
            if (speed > slideThreshold) {
                response = Math.min(maxResponse, response * responseFactor);
            } else {
                response = Math.max(minResponse, response / responseFactor);
            }
            lateralForce = lateralGrip * (float) Math.pow(Math.abs(speed), dragExponent) * Math.signum(speed);
            heading += lateralForce;
        } else {
            turnDirection = null;
            lateralForce = 0;
            if (turning == true) {
                // When the steer key is released, speed is reset to the real velocity magnitude
                // with its old sign, so speed lost while sliding carries over into straight
                // driving.
                speed = totalSpeed * Math.signum(speed);
            }
            turning = false;
            response = Math.max(minResponse, response / responseFactor);

        }

        if ((!skidding) && (speed > slideThreshold)) {
            skidding = true;
            driftActive = true;
        } else if (speed < slideThreshold) {
            skidding = false;
        }


        if (!skidding && sliding) {

        }

        if (toggle && (totalSpeed > slideThreshold)) {

        }


        if (accelerating) {
            speed = Math.min(speed + accelRate, maxSpeed);
            carState = "accelerate";
        } else if (braking) {
            // Braking while drifting raises response by 1.2 × 0.89 ≈ 1.068 per frame and removes
            // 0.6375 speed, stopping at 0. Otherwise braking removes 0.5 per frame down to
            // reverseSpeed, so holding brake leads into reverse.
            if (driftActive) {
                response = Math.min(maxResponse, response * responseFactor * 0.89f);
                speed = Math.max(speed - accelRate * 2.55f, 0);
            } else {
                speed = Math.max(speed - accelRate * 2.0f, reverseSpeed);
            }
        } else {
            carState = "decay";
            speed = speed * velocityDecay;
            response = Math.max(minResponse, response / responseFactor);
            sliding = false;
            if (!skidding) {
                driftActive = false;
            }
        }
        // Speeds below half an acceleration step (0.125) snap to zero, so the 0.95 coasting decay
        // ends at rest instead of shrinking forever.
        if (Math.abs(speed) < accelRate / 2) {
            speed = 0;
        }

        posX += velX;
        posY += velY;

        // Each frame the velocity closes 1/response of its gap to (cos heading, sin heading) ×
        // speed. With a gap of 10, response 2 changes it by 5 but response 70 by only about 0.14,
        // so the car keeps moving along its old direction.
        velX += (float) ((Math.cos(heading) * speed - velX) / response);
        velY += (float) ((Math.sin(heading) * speed - velY) / response);

        // The on-screen position moves against the velocity. It is then clamped to keep a
        // quarter-car margin at the left and top and a full car size at the right and bottom.
        screenX -= velX;
        screenY -= velY;
        if (screenY > GameConfig.screenHeight - carSize) screenY = GameConfig.screenHeight - carSize;
        if (screenY < 0 + carSize * 0.25f) screenY = 0 + carSize * 0.25f;
        if (screenX > GameConfig.screenWidth - carSize * 1) screenX = GameConfig.screenWidth - carSize * 1;
        if (screenX < 0 + carSize * 0.25f) screenX = 0 + carSize * 0.25f;

        toggle = !toggle;
        // Once response has decayed back to its minimum the drift ends, which also stops the score
        // gain in GameState.update.
        if (response <= minResponse) {
            skidding = false;
            driftActive = false;
        }
        if (speed <= 0) {
            carState = "idle";

        }

    }

}
