/*
 * Tests the menu activity: its setting buttons start hidden, the opening music loops, the action
 * bar is hidden, and the motorcycle icon follows the "SelectedMotorcycle:" preference. Starting a
 * game, from the start button or the options menu, hands MainActivity the music, sound and
 * vibration flags as extras. The engine noise plays at start only while sounds are on. The
 * settings button shows and hides the three setting buttons, and each setting button swaps its
 * background picture. Pictures are read back through the resource id Robolectric records for each
 * drawable.
 */
package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.R;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameStartActivityTest {

    @Before
    public void knowTheSounds() {
        // host set-up: Robolectric's media player has to be told what its data sources are
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    private GameStartActivity launch() {
        return Robolectric.buildActivity(GameStartActivity.class).setup().get();
    }

    private static int drawableOf(View view) {
        // Reads a view's background, where the toggle buttons show their state; imageOf reads an
        // ImageView's picture instead.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsTheMenuAndPlaysTheOpeningMusic() {
        GameStartActivity activity = launch();

        assertNotNull(activity.findViewById(R.id.startBtn));
        assertEquals(View.GONE, activity.findViewById(R.id.setMusic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setSound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setVibrate).getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        assertFalse(activity.getSupportActionBar().isShowing());
        // With nothing stored, the plain motorcycle_icon is shown.
        assertEquals(R.drawable.motorcycle_icon, imageOf(activity.findViewById(R.id.selectedMotorcycle)));
    }

    @Test
    public void launcherShowsTheSelectedMotorcycle() {
        // Index 3 shows motorcycle_icon3, while the garage test has index 1 showing
        // motorcycle_icon5, so an index and its icon number need not match.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE)
                .edit().putInt("SelectedMotorcycle:", 3).commit();

        GameStartActivity activity = launch();

        assertEquals(R.drawable.motorcycle_icon3, imageOf(activity.findViewById(R.id.selectedMotorcycle)));
    }

    @Test
    public void startButtonStartsTheGameWithTheEngineSound() {
        GameStartActivity activity = launch();

        activity.findViewById(R.id.startBtn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Every flag is read with a default of false, so a missing extra fails.
        assertTrue(intent.getBooleanExtra("playMusic", false));
        assertTrue(intent.getBooleanExtra("playSounds", false));
        assertTrue(intent.getBooleanExtra("vibrate", false));
        assertTrue(activity.engineNoise.isPlaying());
    }

    @Test
    public void settingsButtonsFlipWhatTheGameIsHanded() {
        GameStartActivity activity = launch();
        View setSound = activity.findViewById(R.id.setSound);
        View setVibrate = activity.findViewById(R.id.setVibrate);

        activity.findViewById(R.id.toSettings).performClick();
        assertEquals(View.VISIBLE, setSound.getVisibility());
        // Each click flips one flag, and the backgrounds then show the off state.
        setSound.performClick();
        setVibrate.performClick();
        assertEquals(R.drawable.btn_nomusic, drawableOf(setSound));
        assertEquals(R.drawable.btn_novibrate, drawableOf(setVibrate));
        activity.findViewById(R.id.startBtn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Defaults of true here, so only a stored false passes; with sounds off the engine noise
        // does not play.
        assertFalse(intent.getBooleanExtra("playSounds", true));
        assertFalse(intent.getBooleanExtra("vibrate", true));
        assertFalse(activity.engineNoise.isPlaying());
        // Starting the game also hides the setting buttons again.
        assertEquals(View.GONE, setSound.getVisibility());
        assertEquals(View.GONE, setVibrate.getVisibility());

        // performClick runs the listener even on a hidden view, so the sound flag flips back on
        // and the picture returns to btn_music.
        setSound.performClick();
        assertEquals(R.drawable.btn_music, drawableOf(setSound));
    }

    @Test
    public void settingsButtonOpensAndClosesAndMusicButtonMutes() {
        GameStartActivity activity = launch();
        View setMusic = activity.findViewById(R.id.setMusic);

        activity.findViewById(R.id.toSettings).performClick();
        assertEquals(View.VISIBLE, setMusic.getVisibility());
        // The music button pauses and resumes the menu music itself, and its background shows the
        // current state.
        setMusic.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.mute_button, drawableOf(setMusic));
        setMusic.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.music_button, drawableOf(setMusic));

        activity.findViewById(R.id.toSettings).performClick();
        assertEquals(View.GONE, setMusic.getVisibility());
    }

    @Test
    public void optionsMenuStartsTheGameAndTheInstructions() {
        GameStartActivity activity = launch();

        // The play item starts MainActivity with music on, as the start button does, and the
        // instructions item starts Activity_Instructions.
        shadowOf(activity).clickMenuItem(R.id.play);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getBooleanExtra("playMusic", false));

        shadowOf(activity).clickMenuItem(R.id.instructions);
        Intent instructions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Instructions.class.getName(), instructions.getComponent().getClassName());
    }
}
