/*
 * Immutable pairs of a rank and a bounded flag. A fixed table holds twelve instances in rank
 * order, and a covers check relates two levels.
 */
package app.level;

public final class Level2 {
    public final int rank;
    public final boolean bounded;

    public Level2(int rank, boolean bounded) {
        this.rank = rank;
        this.bounded = bounded;
    }

    public static final Level2 NONE = new Level2(0, false);
    public static final Level2 MEDIUM;
    public static final Level2 MAX;
    public static final Level2 LEVEL_6;
    public static final Level2 LEVEL_9;

    public static final Level2[] VALUES;

    static {
        Level2 level1 = new Level2(1, true);
        MEDIUM = new Level2(2, false);
        Level2 level3 = new Level2(3, true);
        MAX = new Level2(4, false);
        Level2 level5 = new Level2(5, true);
        LEVEL_6 = new Level2(6, false);
        Level2 level7 = new Level2(7, true);
        Level2 level8 = new Level2(8, false);
        LEVEL_9 = new Level2(9, true);
        // Rank 10 appears twice, first unbounded and then bounded, so only the last entry's index
        // differs from its rank.
        VALUES = new Level2[]{NONE, level1, MEDIUM, level3, MAX, level5, LEVEL_6, level7, level8, LEVEL_9, new Level2(10, false), new Level2(10, true)};
    }

    public boolean covers(Level2 other) {
        // Any level with a lower rank covers the other. Otherwise a bounded level other than
        // LEVEL_9 covers nothing, and the rest cover only an equal rank. For example, level 3
        // covers level 5 but not itself, while LEVEL_9 covers itself.
        if (rank < other.rank) return true;
        if (bounded && LEVEL_9 != this) return false;
        return rank == other.rank;
    }
}
