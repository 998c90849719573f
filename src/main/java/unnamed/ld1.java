/*
 * Wraps a SparseBooleanArray of int flags with membership, size and value-based equality. The
 * array is stored as the constructor receives it.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * An immutable set of int flags, held in a SparseBooleanArray.
 */
public final class ld1 {
    public final SparseBooleanArray a;

    public ld1(SparseBooleanArray flags) {
        this.a = flags;
    }

    public final boolean contains(int flag) {
        // SparseBooleanArray.get returns false for a key that was never put, so absent flags read
        // as not contained.
        return this.a.get(flag);
    }

    public final int size() {
        return this.a.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ld1)) {
            return false;
        }
        SparseBooleanArray others = ((ld1) other).a;
        if (this.a.size() != others.size()) {
            return false;
        }
        // The comparison works index by index because SparseBooleanArray keeps its keys in
        // ascending order. For example, {2,5} and {2,7} match in size but fail at index 1.
        for (int i = 0; i < this.a.size(); i++) {
            if (this.a.keyAt(i) != others.keyAt(i) || this.a.valueAt(i) != others.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
