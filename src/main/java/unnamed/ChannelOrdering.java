package unnamed;

import java.util.Comparator;

/**
 * The order of the recording schedule (mode 14): by the start of the window, entries without a
 * usable start last, then by id.
 */
public final class ChannelOrdering implements Comparator<Object> {
    public final byte mode;

    public ChannelOrdering(byte mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        Identifier a = (Identifier) first;
        Identifier b = (Identifier) second;
        Long startA = LongParser.parseOrNull(a.startTime);
        Long startB = LongParser.parseOrNull(b.startTime);
        long keyA = startA != null ? startA : Long.MAX_VALUE;
        long keyB = startB != null ? startB : Long.MAX_VALUE;
        int byStart = Long.compare(keyA, keyB);
        return byStart != 0 ? byStart : a.id.compareTo(b.id);
    }
}
