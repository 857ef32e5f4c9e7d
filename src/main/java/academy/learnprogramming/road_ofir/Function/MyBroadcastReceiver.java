package academy.learnprogramming.road_ofir.Function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Warns the player that the battery is low while the game is on screen.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "Your battery is low", Toast.LENGTH_SHORT).show();
    }
}
