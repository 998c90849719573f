package unnamed;

import java.util.Map;

/**
 * An image held by strong reference in the memory cache, with its extras and byte size.
 */
public final class StrongEntry {
    public final ItemDrawer image;
    public final Map extras;
    public final long size;

    public StrongEntry(ItemDrawer image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
