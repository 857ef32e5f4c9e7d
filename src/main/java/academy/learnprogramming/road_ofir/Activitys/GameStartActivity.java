/*
 * Runs the main menu, which holds three flags, playMusic, playSounds and vibrate, all starting
 * true, and forwards them as intent extras when it opens other screens. MainActivity gets all
 * three flags; the instructions, scores and garage screens get only playMusic. The settings button
 * shows or hides three toggle buttons that flip those flags, and every navigation button hides
 * them again. A looping opening track follows playMusic across the lifecycle, an engine clip plays
 * on navigation taps when playSounds is true, and setSelectedMotorcycle shows the icon for the
 * motorcycle index that the garage screen saves.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public class GameStartActivity extends AppCompatActivity {

    private GoogleSignInClient googleSignInClient = null;
    Button startBtn;
    Button toGarage;

    Button toSettings;
    Button toScores;
    Button toInstruction;
    Button exit;

    Button setMusic;
    Button setSounds;
    Button setVibrate;

    ImageView selectedMotorcycle;
    ImageView titlePlay;

    MediaPlayer mediaPlayer;
    MediaPlayer engineNoise;

    boolean playMusic = true;
    boolean playSounds = true;
    boolean vibrate = true;

    /**
     * True while the three toggle buttons are visible; onCreate starts them hidden, which matches
     * this initial false value.
     */
    boolean settingsIsOpen = false;

    @Override
    protected void onStart() {
        super.onStart();

        // The player is created only once and then reused, because onStart runs again each time
        // the menu returns to the foreground.
        if(mediaPlayer == null)
        {
            mediaPlayer = MediaPlayer.create(this, R.raw.opening);
            mediaPlayer.setLooping(true);
        }
        // Volume is set only when music is meant to play; the player is started here and again in
        // onResume, which follows onStart.
        if (playMusic)
        {
            mediaPlayer.setVolume(1.2f, 1.2f);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the playback position, so onResume continues the track instead of
        // restarting it.
        mediaPlayer.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reading the saved selection again on each resume updates the icon after the garage
        // screen closes with a new choice.
        setSelectedMotorcycle();

        if (playMusic)
            mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        // Both players are released here; engineNoise is created in onCreate and mediaPlayer in
        // onStart.
        engineNoise.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // The clip is not set to loop, so each start plays it once.
        engineNoise = MediaPlayer.create(this, R.raw.engine);
        engineNoise.setVolume(0.8f, 0.8f);

        startBtn = findViewById(R.id.startBtn);
        toSettings = findViewById(R.id.toSettings);
        toInstruction = findViewById(R.id.toInstruction);
        toScores = findViewById(R.id.toScores);
        toGarage = findViewById(R.id.toGarage);

        setMusic = findViewById(R.id.setMusic);
        setSounds = findViewById(R.id.setSound);
        setVibrate = findViewById(R.id.setVibrate);

        // The toggle buttons start hidden, and toSettings is the only control that shows them.
        setMusic.setVisibility(View.GONE);
        setSounds.setVisibility(View.GONE);
        setVibrate.setVisibility(View.GONE);

        selectedMotorcycle = findViewById(R.id.selectedMotorcycle);
        titlePlay = findViewById(R.id.playTitle);

        startBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // When sounds are on, the engine clip starts before the game screen is opened.
                if (playSounds)
                    engineNoise.start();

                Intent intent = new Intent(GameStartActivity.this, MainActivity.class);
                intent.putExtra("playMusic", playMusic);
                intent.putExtra("playSounds", playSounds);
                intent.putExtra("vibrate", vibrate);
                startActivity(intent);

                // Closing the toggle panel after launching means it is hidden when the user comes
                // back to the menu.
                if (settingsIsOpen)
                {
                    setMusic.setVisibility(View.GONE);
                    setSounds.setVisibility(View.GONE);
                    setVibrate.setVisibility(View.GONE);

                    settingsIsOpen = false;
                }
            }
        });

        // Each tap flips the visibility of all three toggles together, so they always share the
        // state recorded in settingsIsOpen.
        toSettings.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (settingsIsOpen)
                {
                    setMusic.setVisibility(View.GONE);
                    setSounds.setVisibility(View.GONE);
                    setVibrate.setVisibility(View.GONE);

                    settingsIsOpen = false;
                }
                else
                {
                    setMusic.setVisibility(View.VISIBLE);
                    setSounds.setVisibility(View.VISIBLE);
                    setVibrate.setVisibility(View.VISIBLE);

                    settingsIsOpen = true;
                }
            }
        });

        toInstruction.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // This follows the same pattern as the start button, but the instructions screen
                // receives only playMusic.
                if (playSounds)
                    engineNoise.start();

                Intent intent = new Intent(GameStartActivity.this, Activity_Instructions.class);
                intent.putExtra("playMusic", playMusic);
                startActivity(intent);

                if (settingsIsOpen)
                {
                    setMusic.setVisibility(View.GONE);
                    setSounds.setVisibility(View.GONE);
                    setVibrate.setVisibility(View.GONE);

                    settingsIsOpen = false;
                }
            }
        });

        toScores.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (playSounds)
                    engineNoise.start();

                Intent intent = new Intent(GameStartActivity.this, Activity_Scores.class);
                intent.putExtra("playMusic", playMusic);
                startActivity(intent);

                if (settingsIsOpen)
                {
                    setMusic.setVisibility(View.GONE);
                    setSounds.setVisibility(View.GONE);
                    setVibrate.setVisibility(View.GONE);

                    settingsIsOpen = false;
                }
            }
        });

        toGarage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (playSounds)
                    engineNoise.start();

                Intent intent = new Intent(GameStartActivity.this, Activity_Garage.class);
                intent.putExtra("playMusic", playMusic);
                startActivity(intent);

                if (settingsIsOpen)
                {
                    setMusic.setVisibility(View.GONE);
                    setSounds.setVisibility(View.GONE);
                    setVibrate.setVisibility(View.GONE);

                    settingsIsOpen = false;
                }
            }
        });

        // A music change takes effect at once by starting or pausing the player, while the sound
        // and vibrate toggles only change flags that later taps read and pass to MainActivity.
        setMusic.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!playMusic)
                {
                    // The background image shows the new state: music_button once music is on,
                    // mute_button once it is off.
                    setMusic.setBackgroundResource(R.drawable.music_button);
                    playMusic = true;
                    mediaPlayer.start();
                }
                else
                {
                    setMusic.setBackgroundResource(R.drawable.mute_button);
                    playMusic = false;
                    mediaPlayer.pause();
                }
            }
        });

        // Only the flag and the button image change here; the new value reaches the game through
        // the extras that the start button sends.
        setSounds.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (playSounds)
                {
                    playSounds = false;
                    setSounds.setBackgroundResource(R.drawable.btn_nomusic);
                }
                else
                {
                    playSounds = true;
                    setSounds.setBackgroundResource(R.drawable.btn_music);
                }
            }
        });

        setVibrate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (vibrate)
                {
                    vibrate = false;
                    setVibrate.setBackgroundResource(R.drawable.btn_novibrate);
                }
                else
                {
                    vibrate = true;
                    setVibrate.setBackgroundResource(R.drawable.btn_vibrate);
                }
            }
        });

        // Sets the icon at creation; onResume repeats this each time the menu comes back.
        setSelectedMotorcycle();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            // Only playMusic is passed here, so MainActivity falls back to its default of true for
            // sounds and vibration.
            case R.id.play:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("playMusic", playMusic);
                startActivity(intent);
                return true;
            case R.id.instructions:
                // No extra is passed, so the instructions screen reads playMusic as false and
                // stays silent.
                startActivity(new Intent(this, Activity_Instructions.class));
                return true;
            default:
        }

        // Every item, handled or not, is reported as consumed.
        return true;
    }

    public void setSelectedMotorcycle()
    {
        SharedPreferences motorcycles = getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE);
        // Defaults to 0, the first motorcycle, when nothing has been saved yet.
        int selectedMotorcycleInt = motorcycles.getInt("SelectedMotorcycle:", 0);
        // After index 0, the icons run in reverse numbering: 1 shows motorcycle_icon5 and 5 shows
        // motorcycle_icon1. Any value outside 0 to 5 leaves the current image unchanged.
        switch (selectedMotorcycleInt)
        {
            case 0:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon);
                break;
            case 1:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon5);
                break;
            case 2:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon4);
                break;
            case 3:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon3);
                break;
            case 4:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon2);
                break;
            case 5:
                selectedMotorcycle.setImageResource(R.drawable.motorcycle_icon1);
                break;
            default:
        }
    }

}
