package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/** The saved watch history: its entries, newest first (see ItemUtils). */
public final class ItemList {
    public final List<MediaItem2> items;

    public ItemList(List<MediaItem2> items) {
        this.items = items;
    }

    /** Its stored form: {"items": [...]} (see ItemListSerializer). */
    public static KSerializer<ItemList> serializer() {
        return ItemListSerializer.INSTANCE;
    }

    /** How many entries it holds. */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ItemList && Objects2.equal(items, ((ItemList) other).items);
    }

    @Override
    public int hashCode() {
        return items == null ? 0 : items.hashCode();
    }

    @Override
    public String toString() {
        return "ItemList(items=" + items + ")";
    }
}
