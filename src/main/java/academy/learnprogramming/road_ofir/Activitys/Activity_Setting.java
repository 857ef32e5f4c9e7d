/*
 * Edits a single playMusic flag with a switch, starting from the value passed in the intent, and
 * hands the flag back as the activity result.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_Setting extends AppCompatActivity {
     boolean playMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        final Intent intent = getIntent();
        playMusic = intent.getBooleanExtra("playMusic", false);

        setContentView(R.layout.activity_setting);

        final Switch musicSwitch = findViewById(R.id.musicSwitch);
        musicSwitch.setChecked(playMusic);
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Copies the switch's state into the field, which is the value the back button
                // returns.
                playMusic = musicSwitch.isChecked();
            }
        });

        Button backToMenu = findViewById(R.id.backToMenu);
        backToMenu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The flag is put into the same intent that started this screen and returned with
                // RESULT_OK. Leaving by any path other than this button sets no result.
                intent.putExtra("playMusic", playMusic);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
