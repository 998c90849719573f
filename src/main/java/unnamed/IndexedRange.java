/*
 * Plain holder tying an entry list to start and end ints, with no checks.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedRange {
    public final ArrayList entries;
    public final int start;
    public final int end;

    public IndexedRange(ArrayList entries, int start, int end) {
        this.entries = entries;
        this.start = start;
        this.end = end;
    }
}
