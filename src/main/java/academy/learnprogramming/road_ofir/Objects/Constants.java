/*
 * Holds fixed pixel dimensions, as static int constants, for a large background image and a
 * reference screen.
 */
package academy.learnprogramming.road_ofir.Objects;

public class Constants {
    public static final int LARGE_BACKGROUND_HEIGHT = 1800;
    public static final int LARGE_BACKGROUND_WIDTH = 1080;

    public static final int ORIGINAL_SCREEN_HEIGHT = 1794;
    public static final int ORIGINAL_SCREEN_WIDTH = 1080;
}
