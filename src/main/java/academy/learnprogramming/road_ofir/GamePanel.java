/*
 * Runs a three-lane motorcycle game inside an image view. The first onDraw while playing creates
 * GameLogic and then loads and places every sprite. After that, each onDraw runs update() whenever
 * at least 20 ms have passed, draws the scene scaled from the fixed design size to the view size,
 * and calls invalidate() so drawing continues. Touch releases go to GameLogic, which reads and
 * writes this view's state through the getters and setters at the bottom. On a crash, update()
 * saves the score and coins once, then finishes the hosting Activity two seconds later.
 */
package academy.learnprogramming.road_ofir;

import academy.learnprogramming.road_ofir.Objects.AnimatedObject;
import academy.learnprogramming.road_ofir.Objects.Background;
import academy.learnprogramming.road_ofir.Objects.Car;
import academy.learnprogramming.road_ofir.Objects.Coins;
import academy.learnprogramming.road_ofir.Objects.Constants;
import academy.learnprogramming.road_ofir.Objects.Fire;
import academy.learnprogramming.road_ofir.Objects.MotorcycleAnimated;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * The view drives its own game loop through invalidate() rather than a separate thread. isPlaying
 * starts true in init, so "PRESS TO START" only appears if a caller sets isPlaying to false.
 */
public class GamePanel extends AppCompatImageView {

    Context context;
    ////---db-----
    SharedPreferences scoreSP;
    SharedPreferences moneySP;

    private boolean onWindowFocusChangedFlag;


    //----images
    private boolean alreadySetImages;
    /**
     * Only caranimated1 and caranimated2 are moved, recycled and tested for collision. The
     * coloured and truck Car fields are built in setImages and are reachable only through getters.
     */
    private Car caranimated1;
    private Car carPurple1;
    private Car carRed1;
    private Car carBlue1;
    private Car carGreen1;
    private Background background1;
    private Background background2;
    private Car caranimated2;
    private Car carPurple2;
    private Car carRed2;
    private Car carBlue2;
    private Car carGreen2;
    private Car carTruck;
    private Coins coin;
    private Fire fire;
    AnimatedObject coinImage;
    AnimatedObject instruction;
    AnimatedObject carImage;
    /**
     * The numbered motorcycle sprites are only built and exposed through getters.
     * motorcycleAnimated and motorcycleAnimatedJump are the two that update() and onDraw use.
     */
    private MotorcycleAnimated motorcycleAnimatedJump1;
    private MotorcycleAnimated motorcycleAnimatedJump2;
    private MotorcycleAnimated motorcycleAnimatedJump3;
    private MotorcycleAnimated motorcycleAnimatedJump4;
    private MotorcycleAnimated motorcycleAnimatedJump5;
    /**
     * During a jump this sprite is shown in place of motorcycleAnimated, and update() copies
     * motorcycleAnimated's x into it every frame.
     */
    private MotorcycleAnimated motorcycleAnimatedJump;
    private MotorcycleAnimated motorcycleAnimated1;
    private MotorcycleAnimated motorcycleAnimated2;
    private MotorcycleAnimated motorcycleAnimated3;
    private MotorcycleAnimated motorcycleAnimated4;
    private MotorcycleAnimated motorcycleAnimated5;
    private MotorcycleAnimated motorcycleAnimated;




    //-----sound Game
    boolean playSounds;
    /**
     * These players are created in init and released in onDetachedFromWindow, so they must not be
     * started after the view is detached.
     */
    MediaPlayer coinSoundPlayer;
    MediaPlayer crashSoundPlayer;
    SoundPool explosionSound;
    int explosionSoundID;
    SoundPool redSound;
    int redSoundID;

    //----vibrate
    Vibrator vibrator;
    /**
     * When true, update() calls vibrator on crashes and coin pickups, so setVibrator must have
     * supplied a non-null Vibrator first.
     */
    boolean vibrate;

    //----highscore
    boolean gameSaved;



    /**
     * Gives a minimum gap of 1000 / 50 = 20 ms between update() calls. onDraw itself may run more
     * often than that.
     */
    private int FPS = 50;
    public boolean isPlaying;
    /**
     * Null until the first onDraw while playing. setImages and update() both depend on it.
     */
    GameLogic gameLogic;

    /**
     * Rises by one each time a car leaves the bottom of the screen, and is saved by updateSp on a
     * crash.
     */
    private int score = 0;
    private Random rnd = new Random();
    /**
     * Makes sure only one delayed finish thread is started, even though the collision branch runs
     * on every later update.
     */
    private boolean gameEnd;

    /////////////////
    private int xDown;
    /**
     * xDown and yDown are recorded on ACTION_DOWN and exposed through getters, alongside the
     * release point that ACTION_UP passes to motorcycleMovement.
     */
    private int yDown;

    //-----jump
    private int countJump = 0;
    /**
     * Set to 30 on every update. countJump must exceed it, so a jump lasts 31 updates, about 620
     * ms at 20 ms each.
     */
    private int jumpTime;
    /**
     * Makes the sprite swap happen only on the first frame of a jump, not on each of its frames.
     */
    private boolean motorcycleChange = false;

    //----money
    private int totalCoins = 0;


    ///////////time
    private long startTime;
    /**
     * Counts the updates that had no collision. It drives the start delay (timeToWait) and the
     * level steps.
     */
    int count = 0;
    /**
     * 120 updates by default, or 40 when gameLogic.moreThen3Games() is true (set at the end of
     * setImages).
     */
    private int timeToWait;
    int level = 0;


    ////size screen
    private int sizeCoins = 1;
    /**
     * height and width are the design coordinate space. All sprite positions and lanes use these
     * units, and onDraw scales them to the real view size.
     */
    private int height = Constants.ORIGINAL_SCREEN_HEIGHT;

    private int width = Constants.ORIGINAL_SCREEN_WIDTH;

    ////////location
    private int xFireLane1;
    private int xFireLane2;
    private int xFireLane3;
    /**
     * Lane x positions are computed in setImages from the car width, the same way as the
     * motorcycle lanes.
     */
    private int xCarLane1;
    private int xCarLane2;
    private int xCarLane3;

    /**
     * Lane 2 centres the sprite. Lane 1 is half that x, and lane 3 is one and a half times it.
     */
    private int xMotorcycleLane1;

    private int xMotorcycleLane2;
    private int xMotorcycleLane3;

    /**
     * Always 1 as computed in onDraw, because the added term is 0 divided by width.
     */
    float xChangedFactor;


    /**
     * The two-argument constructor is the one used when the view is inflated from a layout.
     * Sprites are not loaded here, because setImages needs gameLogic.
     */
    public GamePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        onWindowFocusChangedFlag = true;
    }

    /**
     * Reads both preference files, records the first frame timestamp and prepares the sound
     * players. Images wait until the first draw.
     */
    private void init(Context context) {

        //--------game is running
        isPlaying = true;

        //db
        this.context = context;
        //------Shared Preferences- db
        scoreSP = this.context.getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
        moneySP = this.context.getSharedPreferences("TotalMoney", Context.MODE_PRIVATE);

        // Baseline for the first 20 ms update gate in onDraw.
        startTime = System.nanoTime();
        //----sound
        redSound = new SoundPool(99, AudioManager.STREAM_MUSIC, 0);
        redSoundID = redSound.load(context, R.raw.music, 1);
        coinSoundPlayer = MediaPlayer.create(context, R.raw.coin);
        coinSoundPlayer.setVolume(0.3f, 0.3f);
        crashSoundPlayer = MediaPlayer.create(context, R.raw.crash1);
        crashSoundPlayer.setVolume(1.6f, 1.6f);
        explosionSound = new SoundPool(99, AudioManager.STREAM_MUSIC, 0);
        explosionSoundID = explosionSound.load(context, R.raw.crash, 1);
        setFocusable(true);
    }

    /**
     * The view is detached when the finishing Activity tears down, so the players are released
     * then.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        coinSoundPlayer.release();
        crashSoundPlayer.release();
        explosionSound.release();
        redSound.release();
    }
    /**
     * Must run only after gameLogic exists, since it calls several GameLogic methods. It builds
     * every sprite and derives the lane x values from the sprite widths.
     */
    public void setImages(){
        background1 = new Background(BitmapFactory.decodeResource(getResources(), R.drawable.gamebackground), 0, 0, Constants.LARGE_BACKGROUND_WIDTH, Constants.LARGE_BACKGROUND_HEIGHT, 1, 1);
        background2 = new Background(BitmapFactory.decodeResource(getResources(), R.drawable.gamebackground), 0, 0, Constants.LARGE_BACKGROUND_WIDTH, Constants.LARGE_BACKGROUND_HEIGHT, 1, 1);
        // Starting one background height above background1 stacks the two images, so together they
        // cover the scrolling road.
        background2.setyStart(-Constants.LARGE_BACKGROUND_HEIGHT);
        motorcycleAnimated1 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small1), 322, 568, 4, 4);
        motorcycleAnimated2 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small2), 322, 568, 4, 4);
        motorcycleAnimated3 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small3), 322, 568, 4, 4);
        motorcycleAnimated4 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small4), 322, 568, 4, 4);
        motorcycleAnimated5 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small5), 322, 568, 4, 4);

        motorcycleAnimatedJump1 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump1), 322, 568, 10, 10);
        motorcycleAnimatedJump2 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump2), 322, 568, 10, 10);
        motorcycleAnimatedJump3 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump3), 322, 568, 10, 10);
        motorcycleAnimatedJump4 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump4), 322, 568, 10, 10);
        motorcycleAnimatedJump5 = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump5), 322, 568, 10, 10);

        //this motorcycle
        motorcycleAnimated = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_small), 322, 568, 4, 4);
        //jump motorcycle
        motorcycleAnimatedJump = new MotorcycleAnimated(BitmapFactory.decodeResource(getResources(), R.drawable.motorcycle_jump), 322, 568, 10, 10);
        // motorcycleColor runs after both default sprites exist and before positioning. The
        // positions below are therefore applied to whatever sprite it leaves in
        // motorcycleAnimated.
        gameLogic.motorcycleColor();
        // Uses motorcycleAnimated's height so the jump sprite sits at the same row, 100 units
        // above the bottom.
        motorcycleAnimatedJump.setY(height - motorcycleAnimated.getHeight() - 100);
        motorcycleAnimatedJump.setShow(false);

        //location
        motorcycleAnimated.setX(width / 2 - motorcycleAnimated.getWidth() / 2);
        motorcycleAnimated.setY(height - motorcycleAnimated.getHeight() - 100);
        motorcycleAnimated.setLane(2);
        // With c = width/2 - spriteWidth/2, the lanes are c/2, c and c + c/2. For example, a width
        // of 1080 and a 322-wide sprite give c = 379, so the lanes are 189, 379 and 568 under
        // integer division.
        xMotorcycleLane1 = (width / 2 - motorcycleAnimated.getWidth() / 2)/2;
        xMotorcycleLane2 = width / 2 - motorcycleAnimated.getWidth() / 2;
        xMotorcycleLane3 = (width / 2 - motorcycleAnimated.getWidth() / 2) + (width / 2 - motorcycleAnimated.getWidth() / 2)/2;

        coin = new Coins(BitmapFactory.decodeResource(getResources(), R.drawable.coin), 169, 231, 11, 11);
        caranimated1 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated), 225, 441, 4, 4);
        // Cars start one car height above the top so they enter from off-screen.
        caranimated1.setY(-caranimated1.getHeight());
        xCarLane1 = (width / 2 - caranimated1.getWidth() / 2)/2;
        xCarLane2 = width / 2 - caranimated1.getWidth() / 2;
        xCarLane3 = (width / 2 - caranimated1.getWidth() / 2) + (width / 2 - caranimated1.getWidth() / 2)/2;
        caranimated2= new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated), 225, 441, 4, 4);
        caranimated2.setY(-caranimated2.getHeight());
        fire = new Fire(BitmapFactory.decodeResource(getResources(), R.drawable.fire), 640, 640, 60, 10);
        fire.setShow(false);
        // The fire uses c/6, c and 2c instead. For example, a width of 1080 and a 640-wide fire
        // give c = 220, so the lanes are 36, 220 and 440.
        xFireLane1 = (width / 2 - fire.getWidth() / 2)/6;
        xFireLane2 = width / 2 - fire.getWidth() / 2;
        xFireLane3 = (width / 2 - fire.getWidth() / 2) + (width / 2 - fire.getWidth() / 2);
        //Blue
        carBlue1 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_blue), 225, 441, 4, 4);
        //Red
        carRed1 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_red), 225, 441, 4, 4);
        //Purple
        carPurple1 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_purple), 225, 441, 4, 4);
        //Green
        carGreen1 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_green), 225, 441, 4, 4);

        // The truck uses a taller 606 frame and different counts, and is flagged with
        // setTruck(true).
        carTruck = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.truck_white), 225, 606, 3, 3);
        carTruck.setTruck(true);

        carBlue2 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_blue), 225, 441, 4, 4);
        //Red
        carRed2 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_red), 225, 441, 4, 4);
        //Purple
        carPurple2 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_purple), 225, 441, 4, 4);
        //Green
        carGreen2 = new Car(BitmapFactory.decodeResource(getResources(), R.drawable.caranimated_green), 225, 441, 4, 4);

        // These calls run only after every coloured Car above has been created, then both active
        // cars and the coin get random lanes.
        gameLogic.car1Colors();
        gameLogic.car2Colors();

        gameLogic.carsRandomLain(caranimated1);
        gameLogic.carsRandomLain(caranimated2);
        gameLogic.coinRandomLain(coin);

        coinImage = new AnimatedObject(BitmapFactory.decodeResource(getResources(), R.drawable.coinnew), 100, 130, 2, 2);
        coinImage.setY(20);
        coinImage.setX(width - 100);
        carImage = new AnimatedObject(BitmapFactory.decodeResource(getResources(), R.drawable.carnew), 100, 170, 2, 2);
        carImage.setY(0);
        carImage.setX(0);
        instruction = new AnimatedObject(BitmapFactory.decodeResource(getResources(), R.drawable.instruc_sprite2), 737, 438, 2, 2);
        instruction.setX(width / 2 - instruction.getWidth() / 2);
        instruction.setY(height / 2 - instruction.getHeight());
        // At 20 ms per update, 120 updates is about 2.4 s and 40 is about 0.8 s before the first
        // car moves.
        timeToWait = 120;
        if (gameLogic.moreThen3Games()) {
            timeToWait = 40;
        }
    }

    ////input
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Forces a redraw on every touch event.
        invalidate();

        // A touch while stopped only restarts play and is otherwise ignored, so it cannot also
        // move the motorcycle.
        if (!isPlaying) {
            isPlaying = true;
        } else {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // getAction() is compared unmasked, so only the primary down and up events match. Move
            // and other actions fall through with no effect.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    xDown = x;
                    yDown = y;
                    break;
                case MotionEvent.ACTION_UP:
                    gameLogic.motorcycleMovement(x, y);
                    break;
            }
        }
        return true;
    }

    ///update location
    public void update() {
        // Called from onDraw at most once per 20 ms. Nothing changes while isPlaying is false.
        if (isPlaying) {
            //obstacle
            if (gameLogic.collision(caranimated1, caranimated2, motorcycleAnimated)) {
                gameLogic.fireLocation(motorcycleAnimated, fire);
                // Places the fire 200 units above the motorcycle's top, using the lane x set by
                // fireLocation.
                fire.setY(motorcycleAnimated.getY() - 200);
                fire.setShow(true);
                fire.update();
                // Without this guard, the coins would be added to the saved total again on every
                // frame after the crash.
                if (!gameSaved) {
                    updateSp(scoreSP);
                    updateMoney(moneySP);
                    if (playSounds == true) {
                        crashSoundPlayer.start();
                    }
                    if (vibrate) {
                       vibrator.vibrate(800);
                    }

                }
                if (!gameEnd) {
                    // The view must be hosted directly by an Activity context, or this cast fails.
                    Activity activity = (Activity) getContext();
                    new Thread() {
                        private static final int PAUSE_AT_END = 2000;

                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(PAUSE_AT_END);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                // finish() sits in finally so the Activity closes even if the
                                // sleep is interrupted.
                                activity.finish();
                            }
                        }
                    }.start();
                }
                gameEnd = true;
                gameSaved = true;

            } else {

                // In a frame with no collision, all moving sprites advance, and the jump sprite is
                // updated only while visible.
                background1.update();
                background2.update();
                caranimated1.update();
                caranimated2.update();
                motorcycleAnimated.update();
                coin.update();
                if (motorcycleAnimatedJump.isShow()) {
                    motorcycleAnimatedJump.update();
                }
                motorcycleAnimatedJump.setX(motorcycleAnimated.getX());

               // count is checked before it is incremented. With timeToWait 120, car1 is held
               // until its 121st update, while car2 and the coin are held 40 updates longer. This
               // staggers their first appearance.
               if (count < timeToWait) {
                    caranimated1.setY(-caranimated1.getHeight());
                }
                if (count < timeToWait + 40) {
                    caranimated2.setY(-caranimated2.getHeight());
                    coin.setY(-coin.getHeight());
                }
                ///car1
                if (caranimated1.getY() >= height) {
                    gameLogic.car1Colors();
                    gameLogic.carsSpeed(caranimated1);
                    gameLogic.carsRandomLain(caranimated1);
                    while (caranimated1.getX() == caranimated2.getX()) {
                        gameLogic.carsRandomLain(caranimated1);
                    }
                    caranimated1.setY(-caranimated1.getHeight());
                    score++;

                }
                ///car2
                if (caranimated2.getY() >= height) {
                    gameLogic.car2Colors();
                    gameLogic.carsSpeed(caranimated2);
                    gameLogic.carsRandomLain(caranimated2);
                    while (caranimated2.getX() == caranimated1.getX()) {
                        gameLogic.carsRandomLain(caranimated2);
                    }
                    caranimated2.setY(-caranimated2.getHeight());
                    score++;

                }
                ///coin
                if (coin.getY() >= height) {
                    gameLogic.coinRandomLain(coin);
                }

                ////levels
                count++;
                if (count > timeToWait && count % 60 == 0) {
                    level++;
                }
                ///jump
                jumpTime = 30;
                // Swaps to the jump sprite on the first jump frame. After countJump passes
                // jumpTime, it swaps back and clears GameLogic's isJump so a new jump can start.
                if (gameLogic.isJump) {
                    if (!motorcycleChange) {
                        motorcycleAnimated.setShow(false);
                        motorcycleAnimatedJump.setShow(true);
                        motorcycleChange = true;
                    }
                    countJump++;
                    if (countJump > jumpTime) {
                        motorcycleAnimated.setShow(true);
                        motorcycleAnimatedJump.setShow(false);
                        countJump = 0;
                        motorcycleChange = false;
                        gameLogic.isJump = false;
                    }

                }

                if (gameLogic.pickUp(coin,motorcycleAnimated)) {
                    // Hiding the coin makes it count once, even though pickUp stays true while the
                    // sprites overlap.
                    if(coin.isShow()) {
                        totalCoins++;
                        coin.setShow(false);
                        if(playSounds == true){
                            coinSoundPlayer.start();
                        }
                        if(vibrate == true){
                            vibrator.vibrate(100);
                        }

                        // Each step moves the coin counter text 60 units further left to fit
                        // another digit. With sizeCoins 1 it starts at width - 160, and after 10
                        // coins at width - 220.
                        if (totalCoins == 10){
                            sizeCoins ++;
                        }
                        if (totalCoins == 100){
                            sizeCoins ++;
                        }
                    }
                }
            }
        }
    }

    //draw----
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isPlaying) {

            // Runs once, on the first draw while playing. gameLogic is created before setImages
            // because setImages calls into it.
            if(!alreadySetImages) {
                float scaleFactorX = getWidth() / (width * 1.f);
                float scaleFactorY = getHeight() / (height * 1.f);
                canvas.save();
                canvas.scale(1f * scaleFactorX, 1f * scaleFactorY);
                gameLogic = new GameLogic(this);
                setImages();
                alreadySetImages = true;
                canvas.restore();
            }


            // 1000 / FPS = 20 ms. The nanosecond difference is divided by 1,000,000 to compare in
            // milliseconds.
            long targetTime = 1000 / FPS;
            if ((System.nanoTime() - startTime) / 1000000 >= targetTime) {
                startTime = System.nanoTime();
                update();
            }


            // Maps design units to pixels. For example, a view 540 px wide with a design width of
            // 1080 gives a factor of 0.5.
            final float scaleFactorX = getWidth() / (width * 1.f);
            final float scaleFactorY = getHeight() / (height * 1.f);
            if (canvas != null) {
                final int savedState = canvas.save();
                ////bigger background
                xChangedFactor = 1f + (0 * 1.f) / width;
                float changedYFactor = 1f + (0* 1.f) / height;
                canvas.scale(scaleFactorX * xChangedFactor, scaleFactorY * changedYFactor);

                // Draw order sets what overlaps what. The cars and fire cover the motorcycle, and
                // the score, jump sprite, coin and HUD icons come last. The instruction shows only
                // during the start delay for early games.
                canvas.drawColor(Color.WHITE);

                background1.draw(canvas);
                background2.draw(canvas);
                motorcycleAnimated.draw(canvas);
                caranimated1.draw(canvas);
                caranimated2.draw(canvas);
                fire.draw(canvas);
                drawScore(canvas);
                motorcycleAnimatedJump.draw(canvas);
                coin.draw(canvas);
                coinImage.draw(canvas);
                carImage.draw(canvas);
                if (count < timeToWait && !gameLogic.moreThen3Games()) {
                    instruction.draw(canvas);
                }
                // Undoes the scaling so the next frame starts from an unscaled canvas.
                canvas.restoreToCount(savedState);

            }

        } else {
            drawText(canvas);
        }
        // Requests the next frame straight away. This keeps both drawing and the timed update()
        // running continuously.
        invalidate();

    }

    /**
     * Draws only while stopped, with the text offset 300 units left of the design centre.
     */
    public void drawText(Canvas canvas) {
        if (!isPlaying) {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(75);
            canvas.drawText("PRESS TO START", (width / 2) - 300, (height / 2) + 20, paint);
        }
    }

    /**
     * The score is drawn at the left, and the coin count to the left of coinImage at width - 100,
     * shifted further by sizeCoins.
     */
    public void drawScore(Canvas canvas) {
        if (isPlaying) {
            Paint scorePaint = new Paint();
            scorePaint.setTextSize(120);
            scorePaint.setColor(Color.BLACK);
            canvas.drawText("" + score, 90, 130, scorePaint);
            canvas.drawText("" + totalCoins, width - 100 -  sizeCoins * 60, 130, scorePaint);
        }
    }

    ////--------Shared Preferences- db
    public void updateSp(SharedPreferences sharedPreferences) {
        // Keeps up to ten scores under keys "Score:1" to "Score:10", with "highScoresCounter"
        // counting games. Below 11, the score fills the slot numbered by the new counter. From 11
        // on, it replaces the slot named by theNumOfTheSmallestScore, but only if the new score is
        // higher, and then the counter is clamped to 11. For example, on the 11th game, if Score:4
        // holds 5 and this score is 8, Score:4 becomes 8. When a score does not qualify, the
        // counter keeps rising past 11, which behaves the same.
        int highCounter;
        if (sharedPreferences == null) {
            highCounter = 0;
        } else highCounter = sharedPreferences.getInt("highScoresCounter", 0);

        highCounter++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int theNumOfTheSmallestScore = gameLogic.theNumOfTheSmallestScore();
        if (highCounter >= 11 &&
                sharedPreferences.getLong("Score:" + theNumOfTheSmallestScore, 0) < score) {
            editor.putLong("Score:" + theNumOfTheSmallestScore, score);
            highCounter = 11;
        }
        if (highCounter < 11) {
            editor.putLong("Score:" + highCounter, score);
        }
        editor.putInt("highScoresCounter", highCounter);
        // commit writes synchronously, so the values are stored before the delayed finish.
        editor.commit();
    }
    /**
     * Adds this game's coins to the running total stored under "TotalCoins:".
     */
    public void updateMoney(SharedPreferences sharedPreferences) {

        SharedPreferences.Editor editor = sharedPreferences.edit();
        int savedTotalCoins = sharedPreferences.getInt("TotalCoins:", 0);
        editor.putInt("TotalCoins:", totalCoins + savedTotalCoins);

        editor.commit();
    }

    ///---///--------------------getter and setter---------------------------------------///----///
    public int getScore() {
        return score;
    }


    /**
     * setScore replaces the value that drawScore shows and updateSp saves.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public MotorcycleAnimated getMotorcycleAnimated() {
        return motorcycleAnimated;
    }

    public void setMotorcycleAnimated(MotorcycleAnimated motorcycleAnimated) {
        this.motorcycleAnimated = motorcycleAnimated;
    }

    /**
     * These accessors let GameLogic reach the press point and lane positions. The lane values stay
     * 0 until setImages has run.
     */
    public int getxDown() {
        return xDown;
    }

    public void setxDown(int xDown) {
        this.xDown = xDown;
    }

    public int getyDown() {
        return yDown;
    }

    public void setyDown(int yDown) {
        this.yDown = yDown;
    }

    public int getxMotorcycleLane1() {
        return xMotorcycleLane1;
    }

    public void setxMotorcycleLane1(int xMotorcycleLane1) {
        this.xMotorcycleLane1 = xMotorcycleLane1;
    }

    public int getxMotorcycleLane2() {
        return xMotorcycleLane2;
    }

    public void setxMotorcycleLane2(int xMotorcycleLane2) {
        this.xMotorcycleLane2 = xMotorcycleLane2;
    }

    public int getxMotorcycleLane3() {
        return xMotorcycleLane3;
    }

    public void setxMotorcycleLane3(int xMotorcycleLane3) {
        this.xMotorcycleLane3 = xMotorcycleLane3;
    }

    public Car getCaranimated1() {
        return caranimated1;
    }

    public void setCaranimated1(Car caranimated1) {
        this.caranimated1 = caranimated1;
    }

    public Car getCaranimated2() {
        return caranimated2;
    }

    public void setCaranimated2(Car caranimated2) {
        this.caranimated2 = caranimated2;
    }

    public int getxCarLane1() {
        return xCarLane1;
    }

    public void setxCarLane1(int xCarLane1) {
        this.xCarLane1 = xCarLane1;
    }

    public int getxCarLane2() {
        return xCarLane2;
    }

    public void setxCarLane2(int xCarLane2) {
        this.xCarLane2 = xCarLane2;
    }

    public int getxCarLane3() {
        return xCarLane3;
    }

    public void setxCarLane3(int xCarLane3) {
        this.xCarLane3 = xCarLane3;
    }

    /**
     * Level as advanced in update(), once per 60 updates after the start delay.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Fire getFire() {
        return fire;
    }

    public void setFire(Fire fire) {
        this.fire = fire;
    }

    public int getxFireLane1() {
        return xFireLane1;
    }

    public void setxFireLane1(int xFireLane1) {
        this.xFireLane1 = xFireLane1;
    }

    public int getxFireLane2() {
        return xFireLane2;
    }

    public void setxFireLane2(int xFireLane2) {
        this.xFireLane2 = xFireLane2;
    }

    public int getxFireLane3() {
        return xFireLane3;
    }

    public void setxFireLane3(int xFireLane3) {
        this.xFireLane3 = xFireLane3;
    }

    /**
     * These sprite getters return null until the first draw while playing has run setImages.
     */
    public Car getCarGreen1() {
        return carGreen1;
    }

    public Car getCarBlue1() {
        return carBlue1;
    }

    public Car getCarPurple1() {
        return carPurple1;
    }

    public Car getCarRed1() {
        return carRed1;
    }

    public Car getCarGreen2() {
        return carGreen2;
    }

    public Car getCarBlue2() {
        return carBlue2;
    }

    public Car getCarPurple2() {
        return carPurple2;
    }

    public Car getCarRed2() {
        return carRed2;
    }

    /**
     * Defaults to false, so the crash and coin sounds stay silent unless a caller enables them.
     */
    public boolean isPlaySounds() {
        return playSounds;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public Vibrator getVibrator() {
        return vibrator;
    }

    /**
     * Must be given a usable Vibrator before setVibrate(true), because update() calls it without a
     * null check.
     */
    public void setVibrator(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public MotorcycleAnimated getMotorcycleAnimated1() {
        return motorcycleAnimated1;
    }

    public MotorcycleAnimated getMotorcycleAnimated2() {
        return motorcycleAnimated2;
    }

    public MotorcycleAnimated getMotorcycleAnimated3() {
        return motorcycleAnimated3;
    }

    public MotorcycleAnimated getMotorcycleAnimated4() {
        return motorcycleAnimated4;
    }

    public MotorcycleAnimated getMotorcycleAnimated5() {
        return motorcycleAnimated5;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump1() {
        return motorcycleAnimatedJump1;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump2() {
        return motorcycleAnimatedJump2;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump3() {
        return motorcycleAnimatedJump3;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump4() {
        return motorcycleAnimatedJump4;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump5() {
        return motorcycleAnimatedJump5;
    }

    public MotorcycleAnimated getMotorcycleAnimatedJump() {
        return motorcycleAnimatedJump;
    }

    public void setMotorcycleAnimatedJump(MotorcycleAnimated motorcycleAnimatedJump) {
        this.motorcycleAnimatedJump = motorcycleAnimatedJump;
    }

    public Car getCarTruck() {
        return carTruck;
    }

    public void setCarTruck(Car carTruck) {
        this.carTruck = carTruck;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    /**
     * Turns on vibration for crashes (800 ms) and coin pickups (100 ms).
     */
    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
