/*
 * Holds the rules of the motorcycle road game and works on the state kept by the GamePanel it is
 * given, reading lane x positions, level, score and sprites from it and writing positions, lanes,
 * speeds and chosen sprites back. Touch handling turns a finger's down and up points into a jump
 * or a lane change, but only while collision reports no hit. The public isJump flag is shared
 * between the swipe handling, which sets it, and collision, which lets small cars pass under a
 * jumping motorcycle. Score slots and the motorcycle choice are read from SharedPreferences
 * through the panel's context.
 */
package academy.learnprogramming.road_ofir;

import academy.learnprogramming.road_ofir.Objects.Car;
import academy.learnprogramming.road_ofir.Objects.Coins;
import academy.learnprogramming.road_ofir.Objects.Fire;
import academy.learnprogramming.road_ofir.Objects.MotorcycleAnimated;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class GameLogic {

    private GamePanel gamePanel;
    private int xDown, yDown;
    private int currentX, xCoinLane1,
                xCoinLane2,
                xMotorcycleLane1, xMotorcycleLane2, xMotorcycleLane3,
                xCoinLane3,
                xCarLane1, xCarLane2, xCarLane3;
    private SharedPreferences sp;
    private int sumScores;
    /**
     * Set true by an upward swipe and never cleared in this class; while true, only trucks can
     * collide.
     */
    public boolean isJump = false;


    public GameLogic(GamePanel gamePanel) {
        this.gamePanel = gamePanel;
    }


    // This method is movement the motorcycle according to the user finger up/down.
    public void motorcycleMovement(int xUp, int yUp) {
         if (!collision(gamePanel.getCaranimated1(), gamePanel.getCaranimated2(), gamePanel.getMotorcycleAnimated())) {

             xDown = gamePanel.getxDown();
             yDown = gamePanel.getyDown();

             xMotorcycleLane1 = gamePanel.getxMotorcycleLane1();
             xMotorcycleLane2 = gamePanel.getxMotorcycleLane2();
             xMotorcycleLane3 = gamePanel.getxMotorcycleLane3();

             currentX = gamePanel.getMotorcycleAnimated().getX();

             // When a jump is already running, an upward swipe falls through to the lane checks
             // below.
             if (yDown - 200 > yUp && !isJump) {
                 isJump = true;
             }
             else {
                 if (xDown < xUp) {
                     if (currentX == xMotorcycleLane1) {
                         gamePanel.getMotorcycleAnimated().setLane(2);
                         gamePanel.getMotorcycleAnimated().setX(xMotorcycleLane2);
                     }
                     if (currentX == xMotorcycleLane2) {
                         gamePanel.getMotorcycleAnimated().setLane(3);
                         gamePanel.getMotorcycleAnimated().setX(xMotorcycleLane3);
                     }
                 }
                 else if (xDown > xUp) {
                     if (currentX == xMotorcycleLane3) {
                         gamePanel.getMotorcycleAnimated().setLane(2);
                         gamePanel.getMotorcycleAnimated().setX(xMotorcycleLane2);
                     }
                     if (currentX == xMotorcycleLane2) {
                         gamePanel.getMotorcycleAnimated().setLane(1);
                         gamePanel.getMotorcycleAnimated().setX(xMotorcycleLane1);
                     }
                 }
             }
         }
    }
    // This method is generating car in a random lane.
    public void carsRandomLain (Car car) {
    xCarLane1 = gamePanel.getxCarLane1();
    xCarLane2 = gamePanel.getxCarLane2();
    xCarLane3 = gamePanel.getxCarLane3();

        Random rand = new Random();
        int theLain = rand.nextInt(3) + 1;
        switch (theLain) {
            case 1:
                car.setX(xCarLane1);
                car.setLane(1);
                break;
            case 2:
                car.setX(xCarLane2);
                car.setLane(2);
                break;
            case 3:
                car.setX(xCarLane3);
                car.setLane(3);
                break;
        }
    }
    // This method is to give the cars speed, the cars gets faster as level is up.
    public void carsSpeed (Car car) {
        Random rand = new Random();
        int level = gamePanel.getLevel();
        if (level > 40)
            level = 40;
        car.setSpeed(rand.nextInt(30) + 10 + level);
    }

    public boolean collision(Car car1, Car car2, MotorcycleAnimated motorcycle) {
        // case that car is truck.
        if (car1.isTruck()) {
            if (car1.getLane() == motorcycle.getLane()) {
                if (car1.getY() - motorcycle.getY() > -500 && car1.getY() - motorcycle.getY() < 400)
                    return true;
            }
        }
        // cases that cars are smaller.
        else {
            if (car1.getLane() == motorcycle.getLane()) {
                // Small cars hit only within 300 px either way and only when the motorcycle is not
                // jumping.
                if (Math.abs(car1.getY() - motorcycle.getY()) < 300 && !isJump)
                    return true;
            }
        }
        // The second car is checked with the small-car rule even when the first car was not in the
        // same lane.
        if (car2.getLane() == motorcycle.getLane()) {
            if (Math.abs(car2.getY() - motorcycle.getY()) < 300){
                if (!isJump)
                    return true;
            }
        }
        return false;
    }

    // This method places the fire in the motorcycle's lane for the animation.
    public void fireLocation (MotorcycleAnimated motorcycle, Fire fire) {
        // A lane outside 1 to 3 leaves the fire's x as it was.
        if (motorcycle.getLane() == 1) {
            fire.setX(gamePanel.getxFireLane1());
        }
        if (motorcycle.getLane() == 2) {
            fire.setX(gamePanel.getxFireLane2());
        }
        if (motorcycle.getLane() == 3){
            fire.setX(gamePanel.getxFireLane3());
        }
    }
    /**
     * Chooses one of four colours with equal chance, then, once the score is above 10, replaces it
     * with the truck when nextInt(7) returns 6, a 1 in 7 chance.
     */
    public void car1Colors() {
        Random rand =new Random();
        int temp = rand.nextInt(4);
        if (temp == 0)
            gamePanel.setCaranimated1(gamePanel.getCarBlue1());
        if (temp == 1)
            gamePanel.setCaranimated1(gamePanel.getCarGreen1());
        if (temp == 2)
            gamePanel.setCaranimated1(gamePanel.getCarPurple1());
        if (temp == 3)
            gamePanel.setCaranimated1(gamePanel.getCarRed1());
        if (gamePanel.getScore() > 10 && rand.nextInt(7) >=6)
            gamePanel.setCaranimated1(gamePanel.getCarTruck());
        }
    /**
     * Same colour choice as car1Colors but with the second set of sprites and no truck.
     */
    public void car2Colors() {
    Random rand =new Random();
    int temp = rand.nextInt(4);
    if (temp == 0)
        gamePanel.setCaranimated2(gamePanel.getCarBlue2());
    if (temp == 1)
        gamePanel.setCaranimated2(gamePanel.getCarGreen2());
    if (temp == 2)
        gamePanel.setCaranimated2(gamePanel.getCarPurple2());
    if (temp == 3)
        gamePanel.setCaranimated2(gamePanel.getCarRed2());
    }

    // This method places the coin in a random lane.
    public void coinRandomLain (Coins coin) {
        xCoinLane1 = (540 - coin.getWidth() / 2)/6;
        xCoinLane2 = (540 - coin.getWidth() / 2);
        xCoinLane3 = (540 - coin.getWidth() / 2)  + (540 - coin.getWidth() / 2);
        Random rand = new Random();
        int theLain = rand.nextInt(3) + 1;
        switch (theLain) {
            case 1:
                coin.setX(xCarLane1);
                coin.setLane(1);
                break;
            case 2:
                coin.setX(xCarLane2);
                coin.setLane(2);
                break;
            case 3:
                coin.setX(xCarLane3);
                coin.setLane(3);
                break;
        }
    }
    // This method is returns bool if we have pick up.
    public boolean pickUp(Coins coins, MotorcycleAnimated motorcycle) {
        return (coins.getLane() == motorcycle.getLane() && (Math.abs(coins.getY() - motorcycle.getY()) < 100 || coins.getY() - motorcycle.getY() < 300 && coins.getY() - motorcycle.getY() > 0) );
    }
    // This method picks the motorcycle bitmaps for the selected motorcycle.
    public void motorcycleColor() {
        SharedPreferences sp = gamePanel.context.getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE);
        final String SELECTED_MOTORCYCLE_KEY = "SelectedMotorcycle:";
        int motorcycleSelectedTemp = sp.getInt(SELECTED_MOTORCYCLE_KEY, 0);
        switch (motorcycleSelectedTemp) {
            case 5:
                gamePanel.setMotorcycleAnimated(gamePanel.getMotorcycleAnimated1());
                gamePanel.setMotorcycleAnimatedJump(gamePanel.getMotorcycleAnimatedJump1());
                break;
            case 4:
                gamePanel.setMotorcycleAnimated(gamePanel.getMotorcycleAnimated2());
                gamePanel.setMotorcycleAnimatedJump(gamePanel.getMotorcycleAnimatedJump2());
                break;
            case 3:
                gamePanel.setMotorcycleAnimated(gamePanel.getMotorcycleAnimated3());
                gamePanel.setMotorcycleAnimatedJump(gamePanel.getMotorcycleAnimatedJump3());
                break;
            case 2:
                gamePanel.setMotorcycleAnimated(gamePanel.getMotorcycleAnimated4());
                gamePanel.setMotorcycleAnimatedJump(gamePanel.getMotorcycleAnimatedJump4());
                break;
            case 1:
                gamePanel.setMotorcycleAnimated(gamePanel.getMotorcycleAnimated5());
                gamePanel.setMotorcycleAnimatedJump(gamePanel.getMotorcycleAnimatedJump5());
                break;
        }
    }
    /**
     * Scans the ten slots Score:1 to Score:10, treating a missing slot as 0, and returns the slot
     * number of the lowest score; the strict comparison keeps the earliest slot on ties, so scores
     * 50, 30, 30 in slots 1 to 3 give 2.
     */
    public int theNumOfTheSmallestScore () {
        SharedPreferences sp = gamePanel.context.getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
        int numOfTheSmallestScore = 1;
        long scoreTemp = sp.getLong("Score:1", 0);
        for (int i = 1; i < 11; i++) {
            if (scoreTemp > sp.getLong("Score:"+i, 0))
                numOfTheSmallestScore = i;
            // Reloads the running minimum from the chosen slot so the next iteration compares
            // against it.
            scoreTemp = sp.getLong("Score:" + numOfTheSmallestScore, 0);
            }
        return (numOfTheSmallestScore);
    }
    /**
     * Reads the stored count of saved high scores into the shared sp and sumScores fields and is
     * true only from 4 upward.
     */
    public boolean moreThen3Games() {
        sp = gamePanel.context.getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
        if (sp != null) {
            sumScores = sp.getInt("highScoresCounter", 0);
        }
        else
            sumScores = 0;
        return(sumScores > 3);
    }
}
