/*
 * A static game object that draws one w by h image at its x, y position. The numFrames and
 * rowLength arguments are accepted but not used, and update does nothing.
 */
package academy.learnprogramming.road_ofir.Objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Utilities extends GameObject {

    Bitmap[] image;

    private Bitmap spritesheet;
    /**
     * Only stored and returned here; draw does not depend on it.
     */
    private boolean playing;
    private long startTime;

    public Utilities(Bitmap res, int w, int h, int numFrames,int rowLength){

        image = new Bitmap[1];

        spritesheet = res;

        // single static frame taken from the top-left of the sheet
        image[0] = Bitmap.createBitmap(spritesheet,0,0, w,h);

        height = h;
        width = w;

        startTime = System.nanoTime();
    }

    public void update() {

    }

    public void draw(Canvas canvas)
    {
        canvas.drawBitmap(image[0], x, y, null);
    }

    public boolean getPlaying(){return playing;}
    public void setPlaying(boolean b){playing = b;}
}
