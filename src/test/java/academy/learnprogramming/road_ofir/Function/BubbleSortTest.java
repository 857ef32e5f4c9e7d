/*
 * Checks that after bubble_srt, getScoresList gives the scores from highest to lowest, with a
 * duplicate and a zero kept.
 */
package academy.learnprogramming.road_ofir.Function;

import static org.junit.Assert.assertEquals;

import academy.learnprogramming.road_ofir.StoredScore;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class BubbleSortTest {

    @Test
    public void sortsHighToLowKeepingEqualScores() {
        ArrayList<StoredScore> scores = new ArrayList<>();
        for (long score : new long[] {3, 7, 0, 7, 1, 9})
            scores.add(new StoredScore(score));

        BubbleSort bubbleSort = new BubbleSort(scores);
        bubbleSort.bubble_srt();

        long[] sorted = new long[6];
        for (int i = 0; i < 6; i++)
            sorted[i] = bubbleSort.getScoresList().get(i).score;
        // 3, 7, 0, 7, 1, 9 comes out as 9, 7, 7, 3, 1, 0; comparing the array text checks all six
        // places at once.
        assertEquals("[9, 7, 7, 3, 1, 0]", Arrays.toString(sorted));
    }
}
