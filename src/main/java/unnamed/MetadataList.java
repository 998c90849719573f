package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

/**
 * The entries of a Media3 Metadata as the project's MetadataEntry values: comment and internal
 * ID3 frames become CommentEntry/InternalEntry, any other entry is kept wrapped.
 */
public final class MetadataList {
    public final MetadataEntry[] entries;

    public MetadataList(Metadata metadata) {
        this.entries = new MetadataEntry[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = of(metadata.get(i));
        }
    }

    public static MetadataEntry of(Metadata.Entry entry) {
        if (entry instanceof MetadataEntry) {
            return (MetadataEntry) entry;
        }
        if (entry instanceof CommentFrame) {
            CommentFrame frame = (CommentFrame) entry;
            return new CommentEntry(frame.language, frame.description, frame.text);
        }
        if (entry instanceof InternalFrame) {
            InternalFrame frame = (InternalFrame) entry;
            return new InternalEntry(frame.domain, frame.description, frame.text);
        }
        return new Other(entry);
    }

    /** Any other Media3 entry, kept as it came. */
    public static final class Other implements MetadataEntry {
        public final Metadata.Entry entry;

        public Other(Metadata.Entry entry) {
            this.entry = entry;
        }

        @Override
        public String toString() {
            return entry.toString();
        }
    }
}
