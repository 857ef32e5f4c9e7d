/*
 * An animated object that adds only a lane number, kept through its getter and setter, without
 * changing how it moves or draws.
 */
package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;

public class MotorcycleAnimated extends AnimatedObject {

    int lane;

    public MotorcycleAnimated(Bitmap res, int width, int height, int numFrames, int rowLength) {
        super(res,width,height,numFrames, rowLength);
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }
}
