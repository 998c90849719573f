package unnamed;

import java.util.List;

/** Pages to show and whether more can be loaded after them. */
public final class PageSlice {
    public final List entries;
    public final boolean hasMore;

    public PageSlice(List entries, boolean hasMore) {
        this.entries = entries;
        this.hasMore = hasMore;
    }
}
