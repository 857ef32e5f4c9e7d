/*
 * Wraps one long score in a public field that stays mutable.
 */
package academy.learnprogramming.road_ofir;

public class StoredScore {

    public long score;

    public StoredScore(long score) {
        this.score = score;
    }
}
