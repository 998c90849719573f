package unnamed;

import java.util.ArrayList;

/** One section of browse cards: its id (the prefix of its card keys) and its items (Item). */
public final class ItemSection {
    public final String id;
    public final ArrayList items;
    /** The time a guide rail is for (tonight's 21:00), whose programmes its cards show; null: now. */
    public final Long guideTime;

    public ItemSection(String id, ArrayList items) {
        this(id, items, null);
    }

    public ItemSection(String id, ArrayList items, Long guideTime) {
        this.id = id;
        this.items = items;
        this.guideTime = guideTime;
    }

    /** The section of a browse row: the row's id, items and guide time. */
    public static ItemSection of(ContentRow row) {
        return new ItemSection(row.id, new ArrayList(row.items), row.guideTime);
    }
}
