/*
 * Holds a pattern with a count and a list of excluded entries, compared by value.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternRow {
    public final String pattern;
    public final int count;
    public final ArrayList excluded;
    public PatternRow(String pattern, int count, ArrayList excluded) {
        // A null pattern fails here with a NullPointerException.
        pattern.getClass();
        this.pattern = pattern;
        this.count = count;
        this.excluded = excluded;
    }
    /**
     * excluded is compared with its own equals, so it must be non-null, as hashCode also needs;
     * rows with the same pattern and count but different exclusions are unequal.
     */
    @Override public final boolean equals(Object other) { if (this == other) return true; if (!(other instanceof PatternRow)) return false; PatternRow that = (PatternRow) other; if (!Objects2.areEqual(pattern, that.pattern)) return false; if (count != that.count) return false; return ((excluded.equals(that.excluded)));
    }
    @Override public final int hashCode() { int i = (pattern.hashCode() * 31) + Integer.hashCode(count); return (i * 31) + excluded.hashCode();
    }
    @Override public final String toString() { return "PatternRow(pattern=" + pattern + ", count=" + count + ", excluded=" + excluded + ")";
    }
}
