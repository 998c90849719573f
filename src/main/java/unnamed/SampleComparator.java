package unnamed;

import java.util.Comparator;

/**
 * Orders the samples of a sliding window: kind 13 by insertion order (position), kind 14 by
 * value (weight).
 */
public final class SampleComparator implements Comparator {
    public final byte kind;

    public SampleComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PositionRange a = (PositionRange) first;
        PositionRange b = (PositionRange) second;
        switch (kind) {
            case 13:
                return Integer.compare(a.position, b.position);
            default:
                return Float.compare(a.weight, b.weight);
        }
    }
}
