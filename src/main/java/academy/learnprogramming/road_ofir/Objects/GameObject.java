/*
 * Abstract base holding an integer position and size; x and y have public setters, while width and
 * height have only getters, so only subclasses or this package can assign them.
 */
package academy.learnprogramming.road_ofir.Objects;

public abstract class GameObject {

    protected int x;
    protected int y;
    protected int width;
    protected int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
