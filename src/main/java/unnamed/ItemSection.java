package unnamed;

import java.util.ArrayList;

/** One section of browse cards: its id (the prefix of its card keys) and its items (Item). */
public final class ItemSection {
    public final String id;
    public final ArrayList items;

    public ItemSection(String id, ArrayList items) {
        this.id = id;
        this.items = items;
    }

    /** The section of a browse row: the row's id and items. */
    public static ItemSection of(ContentRow row) {
        return new ItemSection(row.id, new ArrayList(row.items));
    }
}
