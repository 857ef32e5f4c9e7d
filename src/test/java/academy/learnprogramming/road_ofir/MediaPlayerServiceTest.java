/*
 * Robolectric tests of MediaPlayerService's lifecycle: each test drives the service through a
 * ServiceController, reads its private mediaPlayer field by reflection and checks that player's
 * state.
 */
package academy.learnprogramming.road_ofir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

    @Before
    public void knowTheSounds() {
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; a default
        // MediaInfo for every source lets any sound the service loads play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void servicePlaysTheMusicUntilItIsDestroyed() {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class).create().startCommand(0, 1);
        MediaPlayer music = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());

        controller.destroy();

        // END is the shadow state after release, so destroying the service must release its
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void serviceStartedAgainPlaysTheMusicOnce() {
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class).create().startCommand(0, 1);
        MediaPlayer first = ReflectionHelpers.getField(controller.get(), "mediaPlayer");

        // Start id 2 is a second start while the service already runs.
        controller.startCommand(0, 2);

        // The first player must be released, not left playing beside the one held afterwards.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(controller.get(), "mediaPlayer")).isPlaying());
    }
}
