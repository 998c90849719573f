package unnamed;

/**
 * Media3's Metadata with its entries as an array: what was decoded from one sample, and when it
 * is presented.
 */
public final class MetadataBundle {
    public final long presentationTimeUs;
    public final Metadata[] entries;

    public MetadataBundle(long presentationTimeUs, Metadata[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    /** Wraps a decoded Media3 Metadata; null stays null. */
    public static MetadataBundle of(androidx.media3.common.Metadata metadata) {
        if (metadata == null) {
            return null;
        }
        Metadata[] entries = new Metadata[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Metadata(metadata.get(i));
        }
        return new MetadataBundle(metadata.presentationTimeUs, entries);
    }

    /** The bundle as Media3's Metadata, as listeners receive it. */
    public androidx.media3.common.Metadata toMetadata() {
        androidx.media3.common.Metadata.Entry[] real = new androidx.media3.common.Metadata.Entry[entries.length];
        for (int i = 0; i < entries.length; i++) {
            real[i] = entries[i].entry;
        }
        return new androidx.media3.common.Metadata(presentationTimeUs, real);
    }
}
