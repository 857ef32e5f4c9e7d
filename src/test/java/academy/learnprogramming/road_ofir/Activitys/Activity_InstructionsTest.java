/*
 * Checks that the menu's instructions button starts the instructions screen, that the screen plays
 * music unless the intent's "playMusic" extra is false, and that its player is released when the
 * screen is destroyed. Robolectric's media player gets empty media info for every source, so the
 * music can be prepared.
 */
package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.R;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Activity_InstructionsTest {

    @Before
    public void knowTheSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void menuOpensTheInstructionsWithMusicAndBackReturns() {
        GameStartActivity menu = Robolectric.buildActivity(GameStartActivity.class).setup().get();
        menu.findViewById(R.id.toInstruction).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Only the target class is compared; the same intent then builds the screen, so it carries
        // the menu's extras.
        assertEquals(Activity_Instructions.class.getName(), intent.getComponent().getClassName());

        ActivityController<Activity_Instructions> controller = Robolectric.buildActivity(Activity_Instructions.class, intent).setup();
        Activity_Instructions instructions = controller.get();
        assertTrue(instructions.mediaPlayer.isPlaying());

        instructions.findViewById(R.id.backToMenu).performClick();
        assertTrue(instructions.isFinishing());
        // The lifecycle runs all the way to destroy before the player's END state is read.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(instructions.mediaPlayer).getState());
    }

    @Test
    public void instructionsAreQuietWhenMusicIsOff() {
        // An intent holding only playMusic set to false is enough to keep the screen silent.
        Intent intent = new Intent().putExtra("playMusic", false);

        Activity_Instructions instructions = Robolectric.buildActivity(Activity_Instructions.class, intent).setup().get();

        assertFalse(instructions.mediaPlayer.isPlaying());
    }
}
