package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by their Integer keys (kinds 16 and 17: an index's column names and their
 * orders by seqno), as sortedBy { it.key } does.
 */
public final class KeyComparator implements Comparator {
    private final byte kind;

    public KeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
    }
}
