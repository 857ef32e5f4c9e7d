/*
 * Shows six motorcycles in a list and marks which ones are owned, using the "MotorcyclesShared"
 * preferences, sets their prices, and shows the coin balance kept in the "TotalMoney" preferences.
 * Tapping an owned motorcycle, or the first one, saves its index as "SelectedMotorcycle:" and
 * closes the screen. Tapping any other one asks to buy it when the balance covers the price, then
 * deducts the coins, marks it owned, selects it and closes the screen. Background music loops only
 * when the starting intent carries playMusic true, pauses in onStop and is released in onDestroy.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.GarageCustomAdapter;
import academy.learnprogramming.road_ofir.R;
import academy.learnprogramming.road_ofir.StoredMotorcycle;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Activity_Garage extends AppCompatActivity {
    SharedPreferences carsShared;
    final Intent intent = getIntent();
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();

        boolean playMusic = getIntent().getBooleanExtra("playMusic", false);
        mediaPlayer = MediaPlayer.create(this, R.raw.elevators);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1.6f, 1.6f);
        if (playMusic)
            mediaPlayer.start();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_garage);
        Button backToMenu = findViewById(R.id.backToMenu);
        backToMenu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final SharedPreferences money = getSharedPreferences("TotalMoney", Context.MODE_PRIVATE);
        TextView moneyText = findViewById(R.id.moneyText);
        // The balance is read once here and captured by the click listener, so every purchase
        // check and deduction during this screen's lifetime uses this value.
        final int coins = money.getInt("TotalCoins:", 0);
        moneyText.setText(coins + "");

        // Indexes 0 to 5 also serve as the preference key prefixes and as the saved selection
        // index.
        final ArrayList<StoredMotorcycle> carsList = new ArrayList<>();
        for (int i = 0; i < 6; i++)
            carsList.add(new StoredMotorcycle(i));

        // Each pass empties the buffer before appending, so cars[i] holds only the text of
        // motorcycle i's carCode rather than every code so far.
        StringBuffer strBuffer = new StringBuffer();
        String[] cars = new String[6];
        for (int i = 0; i < 6; i++) {
            strBuffer.delete(0, strBuffer.length());
            strBuffer.append(carsList.get(i).carCode);
            cars[i] = strBuffer.toString();
        }

        carsShared = getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE);

        for (int i = 0; i < 6; i++) {
            // Keys are the index followed by "isBought", for example "3isBought". A motorcycle
            // that was never bought has no key, so it reads as false.
            boolean isBought = carsShared.getBoolean(i + "isBought", false);
            if (!isBought)
                carsList.get(i).setBought(false);
            else
                carsList.get(i).setBought(true);

            // the first motorcycle is free, so it keeps its default price
            switch (i)
            {
                case 0:
                    break;
                case 1:
                    carsList.get(i).setCarPrice(150);
                    break;
                case 2:
                    carsList.get(i).setCarPrice(150);
                    break;
                case 3:
                    carsList.get(i).setCarPrice(150);
                    break;
                case 4:
                    carsList.get(i).setCarPrice(250);
                    break;
                case 5:
                    carsList.get(i).setCarPrice(500);
                    break;
                default:
            }
        }


        // The adapter receives both the code strings and the list, which carries each motorcycle's
        // bought flag and price.
        GarageCustomAdapter arrayAdapter = new GarageCustomAdapter(this, cars);
        arrayAdapter.setCarsList(carsList);
        ListView carListView = findViewById(R.id.carListView);
        carListView.setAdapter(arrayAdapter);
        carListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // This editor is created on each tap and is also used inside the purchase dialog,
                // so the new bought flag and the selection are committed together there.
                final SharedPreferences.Editor editor1 = carsShared.edit();
                if (carsList.get(position).isBought() || position == 0) {
                    editor1.putInt("SelectedMotorcycle:", position);
                    editor1.commit();
                    finish();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Garage.this);
                    final int price = carsList.get(position).getCarPrice();

                    // Example: with 200 coins, a 250-coin motorcycle gives -50 and only shows the
                    // toast, while a 150-coin one gives 50 and opens the confirmation dialog.
                    if (coins - price < 0)
                        Toast.makeText(getApplicationContext(), "You don't have enough money to buy this car",
                                Toast.LENGTH_SHORT).show();
                    else {
                        builder.setMessage("Are you sure you want to buy this car?");
                        builder.setCancelable(true);
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The reduced balance is committed first, then the ownership flag
                                // and the selection; finish() runs only after both commits.
                                SharedPreferences.Editor editor = money.edit();
                                editor.putInt("TotalCoins:", coins - price);
                                editor.commit();
                                editor1.putBoolean(position + "isBought", true);
                                editor1.putInt("SelectedMotorcycle:", position);
                                editor1.commit();
                                finish();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
}
