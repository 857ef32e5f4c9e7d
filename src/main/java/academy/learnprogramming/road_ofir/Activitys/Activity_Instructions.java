/*
 * Shows the instructions layout with a back button that closes it, and loops background music only
 * when the starting intent's playMusic extra is true.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.R;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_Instructions extends AppCompatActivity {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra counts as false, so the music stays silent when the caller passes
        // nothing.
        boolean playMusic = getIntent().getBooleanExtra("playMusic", false);
        mediaPlayer = MediaPlayer.create(this, R.raw.elevators);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1.6f, 1.6f);
        if (playMusic)
            mediaPlayer.start();

        getSupportActionBar().hide();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        setContentView(R.layout.activity_instructions);

        Button backToMenu = findViewById(R.id.backToMenu);
        backToMenu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here stops the music once the screen is no longer visible; onDestroy then
        // releases the player, after which it cannot be used again.
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
}
