/*
 * Exercises the garage screen under Robolectric. Each test starts with 200 coins in the
 * "TotalMoney" preferences and reads purchases and the picked motorcycle back from
 * "MotorcyclesShared". The helpers open the screen, build list rows through the adapter and tap
 * rows. After each tap they idle the main looper, so that anything the tap posted, such as a
 * dialog or finishing, has run before the asserts. The tests cover the first look of the list,
 * leaving by the back button, a refused purchase, and a purchase that the menu and a later garage
 * both reflect.
 */
package academy.learnprogramming.road_ofir.Activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import academy.learnprogramming.road_ofir.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity_GarageTest {

    @Before
    public void twoHundredCoins() {
        // Robolectric's media player needs media info for each data source before the screen's
        // music can be prepared, so every source gets an empty one.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // commit, not apply, so the balance is written before the activity reads it.
        money().edit().putInt("TotalCoins:", 200).commit();
    }

    private static SharedPreferences money() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("TotalMoney", Context.MODE_PRIVATE);
    }

    private static SharedPreferences motorcycles() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE);
    }

    private static Activity_Garage open() {
        return Robolectric.buildActivity(Activity_Garage.class).setup().get();
    }

    /**
     * Builds a fresh row from the adapter instead of reading a child of the list, so rows that are
     * not laid out can also be checked.
     */
    private static View row(Activity_Garage garage, int position) {
        ListView list = garage.findViewById(R.id.carListView);
        return list.getAdapter().getView(position, null, list);
    }

    private static String nameOf(View row) {
        return ((TextView) row.findViewById(R.id.carName)).getText().toString();
    }

    private static int imageOf(View row, int id) {
        ImageView image = row.findViewById(id);
        // Gives 0 for an image view with no picture, so a missing image fails the equality check
        // instead of throwing.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static void tap(Activity_Garage garage, int position) {
        ListView list = garage.findViewById(R.id.carListView);
        shadowOf(list).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void garageShowsTheMoneyAndTheMotorcyclesAndOriginalIsPicked() {
        Activity_Garage garage = open();

        assertEquals("200", ((TextView) garage.findViewById(R.id.moneyText)).getText().toString());
        assertEquals(6, ((ListView) garage.findViewById(R.id.carListView)).getAdapter().getCount());
        assertEquals("Original", nameOf(row(garage, 0)));
        assertEquals(R.drawable.wheel_selected, imageOf(row(garage, 0), R.id.selected));
        // Locked rows show their price where owned rows show a name; row 4 costs 250 and row 5
        // costs 500, both above the 200 coins set up.
        String[] prices = {"150", "150", "150", "250", "500"};
        for (int i = 1; i < 6; i++) {
            assertEquals(prices[i - 1], nameOf(row(garage, i)));
            assertEquals(R.drawable.lock, imageOf(row(garage, i), R.id.selected));
            assertEquals(R.drawable.onecoin, imageOf(row(garage, i), R.id.coinPic));
        }

        // Tapping the owned Original row stores index 0 and closes the garage without a dialog.
        tap(garage, 0);
        assertEquals(0, motorcycles().getInt("SelectedMotorcycle:", -1));
        assertTrue(garage.isFinishing());
    }

    @Test
    public void backLeavesTheGarageAndReleasesItsMusic() {
        ActivityController<Activity_Garage> garage = Robolectric.buildActivity(Activity_Garage.class).setup();

        garage.get().findViewById(R.id.backToMenu).performClick();
        assertTrue(garage.get().isFinishing());
        // The player is checked only after the controller has run through destroy, where it must
        // have reached END.
        garage.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(garage.get().mediaPlayer).getState());
    }

    @Test
    public void tooDearAMotorcycleIsNotSold() {
        Activity_Garage garage = open();

        // Row 4 is priced 250 against a balance of 200, so the tap shows a toast, the balance
        // stays 200, nothing is marked bought and the garage stays open.
        tap(garage, 4);

        assertEquals("You don't have enough money to buy this car", ShadowToast.getTextOfLatestToast());
        assertEquals(200, money().getInt("TotalCoins:", 0));
        assertFalse(motorcycles().getBoolean("4isBought", false));
        assertFalse(garage.isFinishing());
    }

    @Test
    public void buyingAMotorcyclePaysForItAndTheMenuShowsIt() {
        // The garage is built from the intent the menu started, so the same menu can be resumed
        // afterwards.
        ActivityController<GameStartActivity> menu = Robolectric.buildActivity(GameStartActivity.class).setup();
        menu.get().findViewById(R.id.toGarage).performClick();
        Intent intent = shadowOf(menu.get()).getNextStartedActivity();
        Activity_Garage garage = Robolectric.buildActivity(Activity_Garage.class, intent).setup().get();

        tap(garage, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels: the balance stays 200 and the garage stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(200, money().getInt("TotalCoins:", 0));
        assertFalse(garage.isFinishing());

        tap(garage, 1);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button pays 150 of the 200 coins, leaving 50, marks "1isBought" and selects
        // index 1.
        assertEquals(50, money().getInt("TotalCoins:", 0));
        assertTrue(motorcycles().getBoolean("1isBought", false));
        assertEquals(1, motorcycles().getInt("SelectedMotorcycle:", 0));
        assertTrue(garage.isFinishing());

        // After a pause and resume the menu shows the icon for index 1, motorcycle_icon5.
        menu.pause().resume();
        ImageView icon = menu.get().findViewById(R.id.selectedMotorcycle);
        assertEquals(R.drawable.motorcycle_icon5, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A new garage shows row 1 by name with the selected wheel, and tapping it closes the
        // garage without charging again.
        Activity_Garage again = open();
        assertEquals("Blue", nameOf(row(again, 1)));
        assertEquals(R.drawable.wheel_selected, imageOf(row(again, 1), R.id.selected));
        tap(again, 1);
        assertTrue(again.isFinishing());
        assertEquals(50, money().getInt("TotalCoins:", 0));
    }
}
