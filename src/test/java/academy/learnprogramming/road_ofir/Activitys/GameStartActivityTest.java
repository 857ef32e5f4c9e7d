package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import academy.learnprogramming.road_ofir.R;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameStartActivityTest {

    @Before
    public void knowTheSounds() {
        // host set-up: Robolectric's media player has to be told what its data sources are
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void launcherShowsTheMenuAndPlaysTheOpeningMusic() {
        GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.startBtn));
        assertEquals(View.GONE, activity.findViewById(R.id.setMusic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setSound).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setVibrate).getVisibility());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
