package unnamed;

public final class EntryItem implements Item {
    public final MediaItem entry;
    /** The entry as the card builder reads it (PlaylistScreensKt.buildCards). */
    public final ItemSource source;

    public EntryItem(MediaItem entry) {
        // Rejects a null entry, so hashCode can call entry.hashCode() without a check.
        entry.getClass();
        this.entry = entry;
        this.source = entry;
    }

    /** The entry, under the name the Kotlin callers read (media). */
    public MediaItem getMedia() {
        return entry;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EntryItem)) {
            return false;
        }

        EntryItem entryItem = (EntryItem) other;
        // Equality depends only on entry, matching hashCode.
        if (!Objects2.equal(this.entry, entryItem.entry)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "Item(entry=" + this.entry + ")";
    }
}
