package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;

/**
 * One of two road tiles that scroll down together. Wrapping by twice the tile height keeps the
 * pair exactly one tile height apart.
 */
public class Background extends AnimatedObject {

    int speed = 50; // the road moves as fast as the coins that lie on it

    public Background(Bitmap res, int x, int y, int width, int height, int numFrames, int rowLength) {
        super(res, width, height, numFrames, rowLength);
        this.x = x;
        this.y = y;
    }

    @Override
    public void update() {
        y += speed;

        // the tile that left the bottom goes back on top of the other one
        if (y >= Constants.LARGE_BACKGROUND_HEIGHT)
            y -= 2 * Constants.LARGE_BACKGROUND_HEIGHT;

        super.update();
    }

    public void setyStart(int yStart) {
        y = yStart;
    }
}
