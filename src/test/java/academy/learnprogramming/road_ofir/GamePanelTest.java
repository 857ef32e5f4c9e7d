/*
 * Plays the game panel inside MainActivity under Robolectric, one frame at a time. frame() sets
 * the panel's private start time back and calls draw on a local canvas. Each test stores
 * preferences, starts the activity with the music, sound and vibration flags, and draws one frame.
 * It then moves cars, the coin and the motorcycle through the panel's getters and setters or
 * reflection, and checks the outcome. The tests cover scoring, lanes, jumps, coin pickup, saving
 * on a crash, the instruction picture, sprite rows and the battery receiver. Tests that end in a
 * crash wait for the activity to finish.
 */
package academy.learnprogramming.road_ofir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.Activitys.MainActivity;
import academy.learnprogramming.road_ofir.Function.Animation;
import academy.learnprogramming.road_ofir.Objects.Background;
import academy.learnprogramming.road_ofir.Objects.Car;
import academy.learnprogramming.road_ofir.Objects.Coins;
import academy.learnprogramming.road_ofir.Objects.MotorcycleAnimated;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GamePanelTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GamePanel panel;
    /**
     * Set by the canvas whenever a draw puts down the instruction picture; it is never cleared, so
     * it records whether any frame drew it.
     */
    private boolean instructionDrawn;

    // the host's part: a canvas that notes whether the instruction picture (737 x 438) was drawn
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1794, Bitmap.Config.ARGB_8888)) {
        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // The |= keeps the flag true once any bitmap of that size has been drawn.
            instructionDrawn |= bitmap.getWidth() == 737 && bitmap.getHeight() == 438;
            super.drawBitmap(bitmap, left, top, paint);
        }
    };

    @Before
    public void knowTheSounds() {
        // Robolectric's media player gets empty media info for every source, so the game's players
        // can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Builds the launching intent with the three flags, brings the activity to resumed, finds the
     * panel and draws one frame before the test goes on.
     */
    private void start(boolean playMusic, boolean playSounds, boolean vibrate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("playMusic", playMusic)
                .putExtra("playSounds", playSounds)
                .putExtra("vibrate", vibrate);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        panel = activity.findViewById(R.id.gamePanelImageView);
        frame();
    }

    // a frame later: the panel's clock is the real one, so it is set a frame (1000 / FPS ms) back
    private void frame() {
        // 1000_000_000L / 50 is 20,000,000 ns, that is 20 ms.
        ReflectionHelpers.setField(panel, "startTime", System.nanoTime() - 1000_000_000L / 50);
        panel.draw(canvas);
    }

    private void swipe(int fromX, int fromY, int toX, int toY) {
        long now = SystemClock.uptimeMillis();
        // A down and an up event 100 ms apart; the move between them is the gesture: 300 pixels
        // sideways changes lane, 300 pixels up jumps and 150 pixels up does not.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private Coins coin() {
        // Private panel fields are read by name through reflection.
        return ReflectionHelpers.getField(panel, "coin");
    }

    private int coinsCollected() {
        return ReflectionHelpers.getField(panel, "totalCoins");
    }

    private long vibration() {
        // Robolectric's vibrator shadow gives the length of the last vibration, and the quiet test
        // expects 0 when nothing vibrated.
        return shadowOf(panel.getVibrator()).getMilliseconds();
    }

    // the cars wait above the road
    private void parkCars() {
        // Called before every frame in the coin tests, so no car can reach the motorcycle while
        // the coin comes down.
        panel.getCaranimated1().setY(-1000);
        panel.getCaranimated2().setY(-1000);
    }

    private void crashIntoCar() {
        // Car 1 is put in the motorcycle's lane at its height, so the next frame is a collision
        // unless the motorcycle is in a jump.
        panel.getCaranimated1().setLane(panel.getMotorcycleAnimated().getLane());
        panel.getCaranimated1().setY(panel.getMotorcycleAnimated().getY());
        frame();
    }

    private void awaitFinish() throws InterruptedException {
        // Polls up to 50 times at 100 ms, five seconds in all, and returns even if the activity
        // never finishes.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++)
            Thread.sleep(100);
    }

    @Test
    public void gameIsPlayedToItsCrashAndSaved() throws InterruptedException {
        // Index 2 selects getMotorcycleAnimated4, and a starting balance of 7 shows that collected
        // coins are added to it.
        prefs("MotorcyclesShared").edit().putInt("SelectedMotorcycle:", 2).commit();
        prefs("TotalMoney").edit().putInt("TotalCoins:", 7).commit();

        start(true, true, true);

        assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "musicPlayer")).isPlaying());
        assertSame(panel.getMotorcycleAnimated4(), panel.getMotorcycleAnimated());
        assertTrue(instructionDrawn);
        // The motorcycle stays in its starting lane, and frames run until a car hits it, at most
        // 5000.
        for (int i = 0; i < 5000 && !panel.getFire().isShow(); i++)
            frame();

        assertTrue(panel.getFire().isShow());
        assertTrue(panel.crashSoundPlayer.isPlaying());
        // A crash vibrates for 800 ms, where a coin vibrates for 100.
        assertEquals(800, vibration());
        // A first game writes a counter of 1, puts its score in Score:1 and raises the balance by
        // the coins picked up, here 7 plus that count.
        assertEquals(1, prefs("ScoreShared").getInt("highScoresCounter", 0));
        assertEquals(panel.getScore(), prefs("ScoreShared").getLong("Score:1", -1));
        assertEquals(7 + coinsCollected(), prefs("TotalMoney").getInt("TotalCoins:", 0));
        // The activity is still open right after the crash and finishes only later.
        assertFalse(activity.isFinishing());
        awaitFinish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roadScrollsAndEveryCarThatPassesScores() {
        start(false, false, false);
        Background road1 = ReflectionHelpers.getField(panel, "background1");
        Background road2 = ReflectionHelpers.getField(panel, "background2");
        panel.getMotorcycleAnimated().setLane(0); // out of the cars' way
        int passed = 0;

        for (int i = 0; i < 600; i++) {
            int y1 = road1.getY();
            Car car1 = panel.getCaranimated1();
            Car car2 = panel.getCaranimated2();
            int carY1 = car1.getY();
            int carY2 = car2.getY();
            frame();
            // Each frame moves a tile down by 50 and wraps it into the range -1800 to 1799: y1 =
            // 1780 gives (1780 + 50 + 1800) % 3600 - 1800 = -1770, the same as 1830 - 2 * 1800 in
            // Background.update.
            assertEquals((y1 + 50 + 1800) % 3600 - 1800, road1.getY());
            // The two tiles always stay 1800 apart, and one of them covers the top of the screen.
            assertEquals(1800, Math.abs(road1.getY() - road2.getY()));
            assertTrue(Math.min(road1.getY(), road2.getY()) <= 0);
            // A car counts as passed when the panel has swapped in another car object or moved the
            // same car back up, and the score must equal that count.
            if (panel.getCaranimated1() != car1 || car1.getY() < carY1)
                passed++;
            if (panel.getCaranimated2() != car2 || car2.getY() < carY2)
                passed++;
        }

        assertFalse(panel.getFire().isShow());
        assertTrue(passed > 2);
        assertEquals(passed, panel.getScore());
    }

    @Test
    public void swipesMoveOneLaneWithinTheRoad() {
        start(false, false, false);
        MotorcycleAnimated motorcycle = panel.getMotorcycleAnimated();
        // The motorcycle starts in lane 2; a sideways swipe moves it one lane, stays within lanes
        // 1 to 3 and sets x to that lane's position.
        assertEquals(2, motorcycle.getLane());

        swipe(100, 800, 400, 800);
        assertEquals(3, motorcycle.getLane());
        assertEquals(panel.getxMotorcycleLane3(), motorcycle.getX());
        swipe(100, 800, 400, 800);
        assertEquals(3, motorcycle.getLane());
        swipe(400, 800, 100, 800);
        assertEquals(2, motorcycle.getLane());
        assertEquals(panel.getxMotorcycleLane2(), motorcycle.getX());
        swipe(400, 800, 100, 800);
        assertEquals(1, motorcycle.getLane());
        assertEquals(panel.getxMotorcycleLane1(), motorcycle.getX());
        swipe(400, 800, 100, 800);
        assertEquals(1, motorcycle.getLane());
    }

    @Test
    public void jumpPassesOverCarsForThirtyFramesButNotOverTrucks() throws InterruptedException {
        start(false, false, false);
        MotorcycleAnimated motorcycle = panel.getMotorcycleAnimated();

        // 150 pixels up is too short to jump; the next swipe of 300 pixels starts one.
        swipe(300, 800, 300, 650);
        assertFalse(panel.gameLogic.isJump);
        swipe(300, 800, 300, 500);
        // During the jump, a car placed on the motorcycle each frame causes no crash, and the jump
        // picture stays shown for 30 frames.
        for (int i = 0; i < 30; i++) {
            crashIntoCar();
            assertTrue(panel.getMotorcycleAnimatedJump().isShow());
        }
        crashIntoCar(); // on the 31st frame the jump ends
        assertFalse(panel.getFire().isShow());
        assertFalse(panel.gameLogic.isJump);
        assertTrue(motorcycle.isShow());

        swipe(300, 800, 300, 500);
        // The truck takes car 1's place; a jump does not carry over it, so the same setup now ends
        // in a crash.
        panel.setCaranimated1(panel.getCarTruck());
        crashIntoCar();
        assertTrue(panel.getFire().isShow());
        awaitFinish();
    }

    @Test
    public void coinInTheLaneIsPickedUpOnceWithSoundAndVibration() {
        start(false, true, true);
        Coins coin = coin();
        MotorcycleAnimated motorcycle = panel.getMotorcycleAnimated();

        // The coin is kept in the motorcycle's lane and the cars parked until the coin is picked
        // up, at most 400 frames.
        for (int i = 0; i < 400 && coinsCollected() == 0; i++) {
            parkCars();
            coin.setLane(motorcycle.getLane());
            frame();
        }
        assertEquals(1, coinsCollected());
        assertTrue(panel.coinSoundPlayer.isPlaying());
        // With sound and vibration on, the pickup plays the coin sound and vibrates for 100 ms.
        assertEquals(100, vibration());

        // Frames run until the coin is at or above the top again, and the count stays 1, so the
        // coin is counted once even while it overlaps the motorcycle.
        while (coin.getY() > 0) {
            parkCars();
            frame();
        }
        assertEquals(1, coinsCollected());
    }

    @Test
    public void quietGameNeitherPlaysNorVibrates() throws InterruptedException {
        start(false, false, false);

        assertFalse(((MediaPlayer) ReflectionHelpers.getField(activity, "musicPlayer")).isPlaying());
        // The same pickup loop as above, with sound and vibration off.
        for (int i = 0; i < 400 && coinsCollected() == 0; i++) {
            parkCars();
            coin().setLane(panel.getMotorcycleAnimated().getLane());
            frame();
        }
        assertEquals(1, coinsCollected());
        crashIntoCar();

        // Neither the coin sound nor the crash sound plays, and the vibrator reports no vibration.
        assertTrue(panel.getFire().isShow());
        assertFalse(panel.coinSoundPlayer.isPlaying());
        assertFalse(panel.crashSoundPlayer.isPlaying());
        assertEquals(0, vibration());
        awaitFinish();
    }

    @Test
    public void afterThreeGamesTheInstructionIsGoneAndCarsComeSooner() {
        // With four stored games the instruction picture is never drawn, and car 1 is partly on
        // screen within 60 frames.
        prefs("ScoreShared").edit().putInt("highScoresCounter", 4).commit();
        start(false, false, false);

        panel.getMotorcycleAnimated().setLane(0); // out of the cars' way
        for (int i = 0; i < 60; i++)
            frame();

        assertFalse(instructionDrawn);
        assertTrue(panel.getCaranimated1().getY() > -panel.getCaranimated1().getHeight());
    }

    @Test
    public void fullHighScoreTableLosesItsSmallestScore() throws InterruptedException {
        // A full table of ten, stored out of order; 5, at Score:2, is the smallest.
        long[] table = {100, 5, 50, 60, 70, 80, 90, 95, 97, 20};
        SharedPreferences.Editor editor = prefs("ScoreShared").edit().putInt("highScoresCounter", 10);
        for (int i = 0; i < 10; i++)
            editor.putLong("Score:" + (i + 1), table[i]);
        editor.commit();
        start(false, false, false);

        // The crash stores 55 in place of the smallest entry at Score:2. Score:10 keeps 20, the
        // table is not re-sorted, and the counter still rises to 11.
        panel.setScore(55);
        crashIntoCar();

        assertEquals(11, prefs("ScoreShared").getInt("highScoresCounter", 0));
        assertEquals(55, prefs("ScoreShared").getLong("Score:2", 0));
        assertEquals(20, prefs("ScoreShared").getLong("Score:10", 0));
        awaitFinish();
    }

    @Test
    public void animationOnALaterRowLoopsWithinThatRow() {
        start(false, false, false);
        Animation fire = panel.getFire().getAnimation();
        // Row 1 of the fire sprite sheet; the first sprite of that row is kept for comparison.
        fire.setSpritesRow(1);
        Bitmap first = fire.getSprite();

        for (int i = 0; i < 10; i++) {
            // The animation's private clock is set 100 ms back before each update, so every update
            // sees that much time gone by.
            ReflectionHelpers.setField(fire, "startTime", System.nanoTime() - 100_000_000L);
            fire.update();
        }

        assertSame(first, fire.getSprite());
        // Ten updates bring the sprite back to the row's first one, and the animation then reports
        // it has played once.
        assertTrue(fire.playedOnce());
    }

    @Test
    public void lowBatteryIsWarnedOfWhileTheGameIsOnScreen() {
        start(false, false, false);

        // The low-battery broadcast reaches the receiver while the game screen is resumed, and its
        // toast is shown.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        ShadowLooper.idleMainLooper();
        assertEquals("Your battery is low", ShadowToast.getTextOfLatestToast());

        // After pause and stop, a second broadcast adds no toast, so the count stays 1.
        controller.pause().stop();
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
