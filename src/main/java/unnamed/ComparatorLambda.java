package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator of kind 10: orders a master playlist's (bandwidth, url) pairs by bandwidth,
 * highest first, so the first variant is the best one.
 */
public final class ComparatorLambda implements Comparator {
    public final byte kind;

    public ComparatorLambda(byte kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("No comparator of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare((Long) ((Pair) second).getFirst(), (Long) ((Pair) first).getFirst());
    }
}
