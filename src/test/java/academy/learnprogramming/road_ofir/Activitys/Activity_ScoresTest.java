/*
 * Tests the high score screen, which reads "highScoresCounter" and the "Score:n" entries from the
 * "ScoreShared" preferences. The screen shows ten rows from best to worst and writes the sorted
 * order back. Helpers build a row from the adapter to read its text and the resource its cup
 * picture was made from. One test reaches the screen through the menu with three stored scores.
 * The other opens it with no scores and no extras.
 */
package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity_ScoresTest {

    @Before
    public void knowTheSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    private static SharedPreferences scores() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
    }

    private static String textOf(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.myTextView)).getText().toString();
    }

    private static int cupOf(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return shadowOf(((ImageView) view.findViewById(R.id.cupView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuShowsTheScoresHighToLowAndStoresThemSorted() {
        // The scores are stored out of order; keys start at 1 and the counter says how many are
        // valid.
        scores().edit().putInt("highScoresCounter", 3)
                .putLong("Score:1", 5).putLong("Score:2", 40).putLong("Score:3", 12).commit();
        GameStartActivity menu = Robolectric.buildActivity(GameStartActivity.class).setup().get();
        menu.findViewById(R.id.toScores).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();

        ActivityController<Activity_Scores> controller = Robolectric.buildActivity(Activity_Scores.class, intent).setup();
        Activity_Scores activity = controller.get();
        ListView list = activity.findViewById(R.id.scoresListView);

        assertTrue(activity.mediaPlayer.isPlaying());
        // The list always has ten rows; the three scores fill rows 0 to 2 and every later row
        // reads "No Points yet".
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("40", textOf(list, 0));
        assertEquals("12", textOf(list, 1));
        assertEquals("5", textOf(list, 2));
        assertEquals("No Points yet", textOf(list, 3));
        // Places one to three each get their own cup, and all later rows down to row 9 share
        // other_place.
        assertEquals(R.drawable.first_place, cupOf(list, 0));
        assertEquals(R.drawable.second_place, cupOf(list, 1));
        assertEquals(R.drawable.third_place, cupOf(list, 2));
        assertEquals(R.drawable.other_place, cupOf(list, 9));
        // The stored entries are rewritten in display order, so 5, 40, 12 becomes 40, 12, 5.
        assertEquals(40, scores().getLong("Score:1", 0));
        assertEquals(12, scores().getLong("Score:2", 0));
        assertEquals(5, scores().getLong("Score:3", 0));

        shadowOf(list).performItemClick(1);
        // A row click toasts its one-based place, so row 1 gives "Position: 2".
        assertEquals("Position: 2", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.backToMenu).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void withoutScoresEveryPlaceIsEmptyAndQuiet() {
        // Without intent extras the music stays off, unlike the menu-launched case, where it
        // plays.
        Activity_Scores activity = Robolectric.buildActivity(Activity_Scores.class).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.scoresListView)).getAdapter();

        assertEquals(10, adapter.getCount());
        // The adapter's items are the row strings themselves, so the placeholder can be checked
        // without building views.
        for (int i = 0; i < 10; i++)
            assertEquals("No Points yet", adapter.getItem(i));
        assertFalse(activity.mediaPlayer.isPlaying());
    }
}
