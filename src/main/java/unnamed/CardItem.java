package unnamed;

/**
 * One card of a rail: its key, the rail item it stands for, the item's source (channel or VOD
 * record, when known), the text and markers, the group it belongs to, and whether it is a
 * favourite or currently unavailable; the artwork URL (null when there is none) is the item's own
 * (CardComponents.artworkUrl).
 */
public final class CardItem {
    public final String key;
    public final Item content;
    public final Object source;
    public final CardDetail detail;
    public final String imageUrl;
    public final String group;
    public final boolean favourite;
    public final boolean unavailable;

    public CardItem(String key, Item content, Object source, CardDetail detail, String group, boolean favourite, boolean unavailable) {
        this.key = key;
        this.content = content;
        this.source = source;
        this.detail = detail;
        this.group = group;
        this.imageUrl = CardComponents.artworkUrl(content);
        this.favourite = favourite;
        this.unavailable = unavailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem card = (CardItem) other;
        return key.equals(card.key) && Objects2.equal(content, card.content) && Objects2.equal(source, card.source)
                && Objects2.equal(detail, card.detail) && Objects2.equal(group, card.group)
                && favourite == card.favourite && unavailable == card.unavailable;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + (content == null ? 0 : content.hashCode());
    }

    @Override
    public String toString() {
        return "CardItem(key=" + key + ", content=" + content + ")";
    }
}
