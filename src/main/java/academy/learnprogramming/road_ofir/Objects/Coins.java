/*
 * A coin that falls 50 pixels per update and loops back to just above the top of the screen.
 */
package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;

public class Coins extends AnimatedObject{

    int lane;

    public Coins(Bitmap res, int width, int height, int numFrames, int rowLength) {
        super(res,width,height,numFrames, rowLength);
    }

    @Override
    public void update() {
        y += 50;

        // When the coin wraps, setShow(true) makes it visible again for its next fall.
        if (y >= Constants.ORIGINAL_SCREEN_HEIGHT + height) {
            y = -height;
            setShow(true);
        }

        super.update();
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

}
