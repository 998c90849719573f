package unnamed;

import java.util.Comparator;

/**
 * The order of a channel's programmes in the guide window (mode 1): by start, then by stop, then
 * by title.
 */
public final class GuideOrdering implements Comparator<Object> {
    public final byte mode;

    public GuideOrdering(byte mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        Programme a = (Programme) first;
        Programme b = (Programme) second;
        int byStart = Long.compare(a.getStart(), b.getStart());
        if (byStart != 0) {
            return byStart;
        }
        int byStop = Long.compare(a.getStop(), b.getStop());
        return byStop != 0 ? byStop : a.getTitle().compareTo(b.getTitle());
    }
}
