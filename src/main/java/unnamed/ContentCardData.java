package unnamed;

/**
 * A content card: what it shows (content) and what choosing it opens, the item to play
 * (interval) or the film or series (item); preferItem opens item before interval. index and count
 * place the card among the pages of its panel (page dots for more than one).
 */
public final class ContentCardData {
    public final ContentData content;
    public final Interval interval;
    public final VodItem item;
    public final boolean preferItem;
    public final Integer index;
    public final Integer count;
    /** The item to play seen as something to join (its name), null without one. */
    public final KidsJoinable joinable;
    /** The film or series the card opens, under the name the titles panel reads. */
    public final VodItem vod;

    public ContentCardData(ContentData content, Interval interval, VodItem item, boolean preferItem, Integer index, Integer count) {
        this.content = content;
        this.interval = interval;
        this.item = item;
        this.preferItem = preferItem;
        this.index = index;
        this.count = count;
        this.joinable = interval != null ? new KidsJoinable(interval.name) : null;
        this.vod = item;
    }

    /**
     * mask has a bit set for each field left at its default (bit 1 interval, 2 item, 3 preferItem,
     * 4 index, 5 count): a series card (48) opens its item, the others play their interval.
     */
    public ContentCardData(ContentData content, Interval interval, VodItem item, int mask) {
        this(content, (mask & 2) != 0 ? null : interval, (mask & 4) != 0 ? null : item, (mask & 8) == 0 && item != null,
                null, null);
    }

    /**
     * A set bit i of mask keeps field i of source (0 content, 1 interval, 2 item, 3 preferItem,
     * 4 index, 5 count); a clear bit takes content, index or count from the arguments.
     */
    public static ContentCardData copy(ContentCardData source, ContentData content, Integer index, Integer count, int mask) {
        return new ContentCardData(
                (mask & 1) != 0 ? source.content : content,
                (mask & 2) != 0 ? source.interval : null,
                (mask & 4) != 0 ? source.item : null,
                (mask & 8) != 0 && source.preferItem,
                (mask & 16) != 0 ? source.index : index,
                (mask & 32) != 0 ? source.count : count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCardData)) {
            return false;
        }
        ContentCardData card = (ContentCardData) other;
        return Objects2.equal(content, card.content) && Objects2.equal(interval, card.interval) && Objects2.equal(item, card.item)
                && preferItem == card.preferItem && Objects2.equal(index, card.index) && Objects2.equal(count, card.count);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{content, interval, item, preferItem, index, count});
    }

    @Override
    public String toString() {
        return "ContentCardData(content=" + content + ", interval=" + interval + ", item=" + item + ")";
    }
}
