package unnamed;

import java.util.Comparator;

/**
 * Orders the entries of a media item's lists. Kind 11 orders cues: comparable cues by their own
 * order, any others by their text.
 */
public final class EntryComparator implements Comparator {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
