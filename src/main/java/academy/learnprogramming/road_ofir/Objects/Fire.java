/*
 * An animated object with no behavior of its own beyond AnimatedObject's frame cycling.
 */
package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;

public class Fire extends AnimatedObject {

    public Fire(Bitmap res, int width, int height, int numFrames, int rowLength) {
        super(res,width,height,numFrames,rowLength);
    }
}
