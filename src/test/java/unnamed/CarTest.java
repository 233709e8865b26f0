/*
 * Checks one updatePhysics step at a time, with fields set directly. It covers the turn amount,
 * drift starting and ending, braking and reversing, speed decay, the top speed, and movement with
 * screen clamping. Each test starts from a car at 300, 600 with carSize 80, on a 720 by 1280
 * screen set before the car is made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of the car's physics step.
 */
public class CarTest {

    private Car car;

    @Before
    public void newCar() {
        GameConfig.screenWidth = 720;
        GameConfig.screenHeight = 1280;
        car = new Car(300, 600);
        car.carSize = 80;
    }

    @Test
    public void steeringTurnsByTheFourthPowerOfSpeedAndReversingTurnsTheOtherWay() {
        float heading = car.heading;
        car.speed = 2;
        car.steerLeft = true;
        car.updatePhysics();
        // Speed 2 to the fourth power is 16, so one step turns by 0.08 * 16 = 1.28, and steering
        // left subtracts.
        assertEquals(heading - 0.08f * 16, car.heading, 1e-4f);

        // A fresh car starts at the same heading, so the saved value still applies.
        car = new Car(300, 600);
        car.speed = 2;
        car.steerRight = true;
        car.updatePhysics();
        assertEquals(heading + 0.08f * 16, car.heading, 1e-4f);

        car = new Car(300, 600);
        car.speed = -2;
        car.steerLeft = true;
        car.updatePhysics();
        // With speed -2, steering left adds 1.28 instead of subtracting it.
        assertEquals(heading + 0.08f * 16, car.heading, 1e-4f);
    }

    @Test
    public void aDriftNeedsSpeedOverTheSlideThresholdAndSteering() {
        car.accelerating = true;
        car.speed = 11;
        car.updatePhysics();
        // Speed 11 without steering starts no drift.
        assertFalse(car.driftActive);

        car.steerLeft = true;
        car.updatePhysics();
        assertTrue(car.driftActive);
        // While drifting, response rises above minResponse.
        assertTrue(car.response > car.minResponse);

        car.steerLeft = false;
        car.accelerating = false;
        // With no steering and speed down to 5, five steps are enough for the drift to end.
        car.speed = 5;
        for (int i = 0; i < 5; i++) {
            car.updatePhysics();
        }
        assertFalse(car.driftActive);
    }

    @Test
    public void brakingStopsADriftAtZeroButOtherwiseReversesToMinusFour() {
        car.speed = 0.5f;
        car.driftActive = true;
        car.response = 10;
        car.braking = true;
        car.updatePhysics();
        // Braking at 0.5 during a drift stops at 0 rather than crossing into reverse.
        assertEquals(0, car.speed, 0);

        car = new Car(300, 600);
        car.braking = true;
        for (int i = 0; i < 20; i++) {
            car.updatePhysics();
        }
        // From rest, 20 braking steps reach reverseSpeed and hold there.
        assertEquals(car.reverseSpeed, car.speed, 0);
    }

    @Test
    public void speedDecaysToAStopAndAcceleratingStopsAtMaxSpeed() {
        car.speed = 0.13f;
        car.updatePhysics();
        // A speed of 0.13 decays to exactly 0 in one step, leaving no small remainder.
        assertEquals(0, car.speed, 0);

        car.accelerating = true;
        for (int i = 0; i < 100; i++) {
            car.updatePhysics();
        }
        // 100 accelerating steps reach maxSpeed and do not pass it.
        assertEquals(car.maxSpeed, car.speed, 0);
    }

    @Test
    public void theCarMovesAgainstItsVelocityAndStaysOnScreen() {
        // heading about pi/2: the velocity points down the world, so the car goes up the screen
        car.speed = 10;
        car.updatePhysics();
        car.updatePhysics();
        assertTrue(car.screenY < 600);

        car.screenX = -50;
        car.screenY = 5000;
        car.updatePhysics();
        // The clamp puts x at a quarter of carSize (20) and y at screenHeight - carSize (1200).
        assertEquals(car.carSize * 0.25f, car.screenX, 1e-3f);
        assertEquals(GameConfig.screenHeight - car.carSize, car.screenY, 1e-3f);
    }
}
