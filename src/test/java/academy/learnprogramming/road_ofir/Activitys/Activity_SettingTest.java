/*
 * Checks that the settings screen sets its music switch from the "playMusic" extra. After the
 * switch is flipped and the back button pressed, the screen must finish with RESULT_OK and a
 * result intent holding the new playMusic value.
 */
package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.R;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_SettingTest {

    @Test
    public void musicSwitchChangesWhatTheScreenReturns() {
        Intent intent = new Intent().putExtra("playMusic", true);
        Activity_Setting activity = Robolectric.buildActivity(Activity_Setting.class, intent).setup().get();
        Switch musicSwitch = activity.findViewById(R.id.musicSwitch);
        assertTrue(musicSwitch.isChecked());

        musicSwitch.performClick();
        activity.findViewById(R.id.backToMenu).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // With a default of true, the check passes only if a stored false comes back.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("playMusic", true));
    }
}
