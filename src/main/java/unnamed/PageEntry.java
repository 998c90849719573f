package unnamed;

/** One page of a paged list: its position, its items (null when not loaded) and its key. */
public final class PageEntry {
    public final int position;
    public final Object items;
    public final Integer key;

    public PageEntry(int position, Object items, Integer key) {
        this.position = position;
        this.items = items;
        this.key = key;
    }
}
