/*
 * Plays one row of a sprite array over time; frames are stored row after row, so row r holds
 * indices r*rowLength to (r+1)*rowLength-1. Set the row length and row before setSprites, because
 * setSprites and setSpritesRow both reset the frame to the row's first index. Then call update()
 * each tick and draw getSprite().
 */
package academy.learnprogramming.road_ofir.Function;

import android.graphics.Bitmap;

public class Animation {
    private Bitmap[] sprites;
    private int currentSprite;
    private long startTime;

    private long delay; // milliseconds

    private boolean playedOnce;

    private int spritesRow;
    private int rowLength;

    public Animation(){
        super();
    }


    public void setSprites(final Bitmap[] sprites) {
        this.sprites = sprites;
        this.currentSprite = spritesRow*rowLength; // initially , set the current sprite as the first at current line
        startTime = System.nanoTime();
    }

    public void setDelay(long d)
    {
        delay = d;
    }

    public void setSprite(int i)
    {
        currentSprite = i;
    }

    public void update()
    {
        // Elapsed time in milliseconds; each call advances at most one frame, once more than delay
        // ms have passed.
        long elapsed = (System.nanoTime() - startTime) / 1000000;
        if(elapsed > delay)
        {
            currentSprite++;
            startTime = System.nanoTime();
        }
        // With rowLength 4 and row 1, index 8 wraps back to 4 and marks the row as played. The
        // test is an equality, so it fires only at exactly one past the row's end.
        if(currentSprite == (spritesRow + 1) * rowLength)
        {
            currentSprite = spritesRow * rowLength;
            playedOnce = true;
        }
    }

    public Bitmap getSprite()
    {
        return sprites[currentSprite];
    }

    public void setCurrentSprite(int currentSprite) {
        this.currentSprite = currentSprite;
    }

    public boolean playedOnce()
    {
        return playedOnce;
    }

    public void setPlayedOnce(boolean playedOnce)
    {
        this.playedOnce = playedOnce;
    }

    /**
     * set the row of the animated object
     * @param spritesRow
     */
    public void setSpritesRow(int spritesRow) {
        this.spritesRow = spritesRow;
        this.currentSprite = spritesRow*rowLength;
    }

    /**
     * Set the length of each row in a game object
     * @param rowLength
     */
    public void setRowLength(int rowLength) {
        this.rowLength = rowLength;
    }
}
