/*
 * Loads up to highScoresCounter saved scores from the "ScoreShared" preferences, orders them with
 * BubbleSort, and shows exactly ten rows, filling the empty ones with "No Points yet". The ordered
 * scores are written back under the same keys, so the stored order matches what is displayed.
 * Music follows the playMusic extra, pauses in onStop and is released in onDestroy.
 */
package academy.learnprogramming.road_ofir.Activitys;

import academy.learnprogramming.road_ofir.Function.BubbleSort;
import academy.learnprogramming.road_ofir.R;
import academy.learnprogramming.road_ofir.ScoresCustomAdapter;
import academy.learnprogramming.road_ofir.StoredScore;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Activity_Scores  extends AppCompatActivity {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean playMusic = getIntent().getBooleanExtra("playMusic", false);
        mediaPlayer = MediaPlayer.create(this, R.raw.elevators);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1.6f, 1.6f);
        if (playMusic)
            mediaPlayer.start();

        getSupportActionBar().hide();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scores);

        Button backToMenu = findViewById(R.id.backToMenu);
        backToMenu.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ArrayList<StoredScore> scoreList = new ArrayList<>();
        final SharedPreferences sharedPreferences;

        sharedPreferences = getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
        int highScoresCounter = sharedPreferences.getInt("highScoresCounter", 0);
        // Keys are one-based, "Score:1" through "Score:N" where N is highScoresCounter, and a
        // missing key reads as 0. With a counter of 0 the loop is skipped and every row shows the
        // placeholder.
        for (int i = 1; i <= highScoresCounter; i++) {
            long score = sharedPreferences.getLong("Score:" + i, 0);
            scoreList.add(new StoredScore(score));
        }

        BubbleSort bubbleSort = new BubbleSort(scoreList);
        bubbleSort.bubble_srt();

        final ArrayList<StoredScore> sortedScoreList = bubbleSort.getScoresList();
        StringBuffer strBuffer = new StringBuffer();
        SharedPreferences shared = getSharedPreferences("ScoreShared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        // show the top 10 and store them back in sorted order
        String[] scores = new String[10];
        // Example: with a counter of 3, rows 0 to 2 show the ordered scores and rows 3 to 9 show
        // "No Points yet". With a counter of 12, only the first ten are shown and rewritten, and
        // "Score:11" and "Score:12" keep their stored values.
        for (int i = 0; i < 10; i++)
        {
            strBuffer.delete(0, strBuffer.length());
            if (highScoresCounter > i)
            {
                strBuffer.append(sortedScoreList.get(i).score);
                scores[i] = strBuffer.toString();
                // Row i is stored under key i + 1, so the keys stay one-based and match how they
                // are read above; each write is committed on its own.
                editor.putLong("Score:" +(i + 1), sortedScoreList.get(i).score);
                editor.commit();
            }
            else
            {
                strBuffer.append("No Points yet");
                scores[i] = strBuffer.toString();
            }
        }

        ScoresCustomAdapter arrayAdapter = new ScoresCustomAdapter(this, scores);
        ListView scoresListView = findViewById(R.id.scoresListView);
        scoresListView.setAdapter(arrayAdapter);
        scoresListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The toast shows the one-based rank of the tapped row.
                Toast.makeText(getApplicationContext(), "Position: " + (position + 1),
                        Toast.LENGTH_SHORT).show();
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
