/*
 * Comparable key ordered by major, then minor. name and tag must be non-null but play no part in
 * ordering, and no equals is defined, so compareTo can return 0 for distinct objects.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public SortKey(int major, int minor, String name, String tag) {
        name.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey other = (SortKey) obj;
        other.getClass();
        // The difference is the result, so major 3 against major 5 gives -2. When majors tie,
        // minor 7 against 4 gives 3.
        int diff = this.major - other.major;
        if (diff == 0) {
            return this.minor - other.minor;
        }
        return diff;
    }
}
