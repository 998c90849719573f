package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

import java.util.Comparator;

/**
 * Orders items (Task) by the index their key has in a key-index map. Kinds 0 and 1 sort
 * ascending (items moving in from or away to the end), kinds 2 and 3 descending (to or from the
 * start), so the item nearest the visible ones comes first.
 */
public final class PriorityComparator implements Comparator {
    private final LazyLayoutKeyIndexMap keyIndexMap;
    private final byte kind;

    public PriorityComparator(LazyLayoutKeyIndexMap keyIndexMap, byte kind) {
        this.keyIndexMap = keyIndexMap;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = keyIndexMap.getIndex(((Task) first).getKey());
        int b = keyIndexMap.getIndex(((Task) second).getKey());
        return kind >= 2 ? Integer.compare(b, a) : Integer.compare(a, b);
    }
}
