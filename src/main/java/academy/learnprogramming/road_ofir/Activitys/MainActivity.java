/*
 * Runs the game screen. It locks portrait orientation, loops game music when the playMusic extra
 * allows it, and hands the sound and vibration flags and the system Vibrator to the GamePanel from
 * the layout. A battery-low broadcast receiver is registered while the screen is started and
 * unregistered when it stops.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.Function.MyBroadcastReceiver;
import academy.learnprogramming.road_ofir.GamePanel;
import academy.learnprogramming.road_ofir.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    GamePanel gamePanel;
    MediaPlayer musicPlayer;
    Vibrator vibrator;

    boolean playMusic;
    boolean playSounds;
    boolean vibrate;

    MyBroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        musicPlayer = MediaPlayer.create(this, R.raw.music);
        musicPlayer.setLooping(true);
        musicPlayer.setVolume(0.7f, 0.7f);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The panel comes from the inflated layout, so setContentView must run before this lookup.
        gamePanel = findViewById(R.id.gamePanelImageView);
        gamePanel.invalidate();

        Intent intent = getIntent();
        // Missing extras default to true here, so a caller that passes none gets music, sounds and
        // vibration.
        playMusic = intent.getBooleanExtra("playMusic", true);
        if (playMusic)
            musicPlayer.start();

        playSounds = intent.getBooleanExtra("playSounds", true);
        gamePanel.setPlaySounds(playSounds);

        vibrate = intent.getBooleanExtra("vibrate", true);
        gamePanel.setVibrate(vibrate);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        gamePanel.setVibrator(vibrator);
    }

    @Override
    protected void onStart(){
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_LOW);
        // Registering in onStart pairs with unregistering in onStop, so each start registers the
        // receiver once before it is removed again.
        this.registerReceiver(myBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop(){
        super.onStop();
        unregisterReceiver(myBroadcastReceiver);
        musicPlayer.pause();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // onStop only pauses the player; the player is released here.
        musicPlayer.release();
    }

}
