package academy.learnprogramming.road_ofir.Objects;

import academy.learnprogramming.road_ofir.Function.Animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Cuts a sprite sheet into equal frames and plays them through an Animation.
 */
public class AnimatedObject extends GameObject{

    private Bitmap spriteSheet; // The bitmap image that store the animation
    private boolean playing; // is animation still playing (movie)
    private boolean show = true; // indicator for paint in the canvas
    int row,column; // the animated object position in the game board

    protected Animation animation = new Animation(); //object animation
    private long startTime;
    int animationSpeed = 68;

    public AnimatedObject(Bitmap res, int w, int h, int numFrames, int rowLength){

        height = h;
        width = w;

        Bitmap[] image = new Bitmap[numFrames]; // needed to use in the animation class

        spriteSheet = res;

        // rc counts which sheet row the frame comes from; it goes up each time i reaches a
        // multiple of rowLength.
        int rc = 0;
        for(int i = 0; i < numFrames; i++)
        {
            // move to the next row of the sprite sheet
            if(i % rowLength == 0 && i > 0) {
                rc++;
            }
            // create new animation bitmap - as long as the requested size
            image[i] = Bitmap.createBitmap(spriteSheet,(i - (rowLength * rc)) * width, rc * height, width, height);
        }

        // Must come before setSpritesRow, which multiplies by rowLength to find the row's first
        // frame.
        animation.setRowLength(rowLength); // set how many sprites are in a line
        animation.setSpritesRow(0); // set the desire sprites line to play
        animation.setSprites(image); // set the image array to the animation
        // animationSpeed is the per-frame delay in milliseconds, 68 by default.
        animation.setDelay(animationSpeed); // set the speed of each image - for animation
        startTime = System.nanoTime(); // start a new time to animate the current picture
    }

    public void update()
    {
        // Update the animation status (play the next frame)
        animation.update();
    }

    public void draw(Canvas canvas)
    {
        // show the current sprite if indicator is true
        if(show)
            canvas.drawBitmap(animation.getSprite(), x, y, null);
        else
            animation.setCurrentSprite(0); // on false set current sprite on first frame
    }

    public boolean getPlaying() { return playing; }
    public void setPlaying(boolean b) { playing = b; }
    public Animation getAnimation() { return animation; }
    public void setAnimation(Animation animation) { this.animation = animation; }
    public int getAnimationSpeed() { return animationSpeed; }

    /**
     * Keeps the stored speed and the animation's delay equal.
     */
    public void setAnimationSpeed(int animationSpeed) {
        this.animationSpeed = animationSpeed;
        animation.setDelay(animationSpeed);
    }

    /**
     * set how many sprite-images is in each row - this way we knew where to stop the image array
     * @param rowLength
     */
    public void setRowLength(int rowLength) {
        animation.setRowLength(rowLength);
    }

    /**
     * Set in which board position ("grid") this object currently exist
     * @param row
     * @param column
     */
    public void setPositionOnBoard(int row, int column){
        this.row = row;
        this.column = column;
    }

    // return the current row in the board position
    public int getRow() {
        return row;
    }

    // return the current column in the board position
    public int getColumn() {
        return column;
    }

    // whether the object animation is shown
    public boolean isShow() {
        return show;
    }

    // should show the object animation
    public void setShow(boolean show) {
        this.show = show;
    }
}
