/*
 * Orders the score values of a StoredScore list from highest to lowest, in place. The same list is
 * then returned by getScoresList.
 */
package academy.learnprogramming.road_ofir.Function;

import academy.learnprogramming.road_ofir.StoredScore;

import java.util.ArrayList;

/**
 * Sorts stored scores in descending order using bubble sort.
 */
public class BubbleSort {

    private ArrayList<StoredScore> scoresList;

    /**
     * Constructor
     */
    public BubbleSort(ArrayList<StoredScore> s) {
        this.scoresList = s;
    }


    public void bubble_srt() {
        int n = scoresList.size();
        for (int pass = n; pass >= 0; pass--) {
            for (int i = 0; i < n - 1; i++) {
                // Only the score fields are swapped between neighbors, so each StoredScore object
                // keeps its index while its score moves. The outer loop runs n+1 passes, which is
                // enough to finish, and an empty list skips the inner loop.
                if(scoresList.get(i).score < scoresList.get(i+1).score) {
                    long tmpMax = scoresList.get(i).score;
                    scoresList.get(i).score = scoresList.get(i+1).score;
                    scoresList.get(i+1).score = tmpMax;
                }
                if (scoresList.get(i).score == scoresList.get(i + 1).score){
                    scoresList.get(i).score = scoresList.get(i+1).score;
                }
            }
        }
    }

    public void setScoresList(ArrayList<StoredScore> storedScores) {
    }

    public ArrayList<StoredScore> getScoresList() {
        return scoresList;
    }
}
