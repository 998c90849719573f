package unnamed;

/**
 * A rail entry from the watch history: the saved entry, and whether it is the one playing now.
 */
public final class HistoryItem implements Item {
    public final MediaItem2 media;
    public final boolean playing;

    public HistoryItem(MediaItem2 media, boolean playing) {
        media.getClass();
        this.media = media;
        this.playing = playing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem item = (HistoryItem) other;
        return playing == item.playing && Objects2.equal(media, item.media);
    }

    @Override
    public int hashCode() {
        return media.hashCode() * 31 + (playing ? 1 : 0);
    }

    @Override
    public String toString() {
        return "HistoryItem(media=" + media + ", playing=" + playing + ")";
    }
}
