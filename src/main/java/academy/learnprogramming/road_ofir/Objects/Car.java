/*
 * A falling animated vehicle; each update moves it down by its speed and then advances its
 * animation frame.
 */
package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;

public class Car extends AnimatedObject {

    int speed = 30;
    int lane;
    boolean isTruck = false;

    public Car(Bitmap res, int width, int height, int numFrames, int rowLength) {
        super(res,width,height,numFrames,rowLength);
    }

    @Override
    public void update() {
        // A truck faster than 15 moves 15 pixels less per tick, so speed 30 gives 15. Movement
        // stops once y passes the screen height plus the car's height, but the animation keeps
        // running.
        if(isTruck && speed > 15){ // make the truck slower then regular car
            if (y <= Constants.ORIGINAL_SCREEN_HEIGHT + height)
                y += speed - 15;
        }
        else{
            if (y <= Constants.ORIGINAL_SCREEN_HEIGHT + height)
                y += speed;
        }

        super.update();
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public boolean isTruck() {
        return isTruck;
    }

    public void setTruck(boolean truck) {
        isTruck = truck;
    }

}
