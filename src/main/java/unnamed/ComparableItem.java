/*
 * Holds a fixed set of item fields, set once in the constructor, and orders an item by comparing
 * its timeUs with a bare timestamp.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class ComparableItem implements Comparable {
    public final String id;
    public final StyledCue group;
    public final long sortKey;
    public final int priority;
    public final long timeUs;
    public final DrmInitData payload;
    public final String title;
    public final String description;
    public final long startUs;
    public final long endUs;
    public final boolean enabled;

    public ComparableItem(String id, StyledCue group, long sortKey, int priority, long timeUs, DrmInitData payload, String title, String description, long startUs, long endUs, boolean enabled) {
        this.id = id;
        this.group = group;
        this.sortKey = sortKey;
        this.priority = priority;
        this.timeUs = timeUs;
        this.payload = payload;
        this.title = title;
        this.description = description;
        this.startUs = startUs;
        this.endUs = endUs;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be a Long, not another item: any other type throws ClassCastException
        // and null throws NullPointerException. With timeUs 5000, comparing to 3000 gives 1, to
        // 5000 gives 0, and to 9000 gives -1.
        long other = ((Long) obj).longValue();
        long time = this.timeUs;
        if (time > other) {
            return 1;
        }
        return time < other ? -1 : 0;
    }
}
