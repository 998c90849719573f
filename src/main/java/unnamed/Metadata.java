package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;

/**
 * One entry of a metadata bundle: hands on to Media3's Metadata.Entry it holds.
 */
public final class Metadata {
    public final androidx.media3.common.Metadata.Entry entry;

    public Metadata(androidx.media3.common.Metadata.Entry entry) {
        this.entry = entry;
    }

    /** The format of metadata wrapped in this entry (an embedded ID3 or EMSG payload), or null. */
    public Format getWrappedMetadataFormat() {
        return entry.getWrappedMetadataFormat();
    }

    public byte[] getWrappedMetadataBytes() {
        return entry.getWrappedMetadataBytes();
    }

    public void populateMediaMetadata(MediaMetadata.Builder builder) {
        entry.populateMediaMetadata(builder);
    }

    @Override
    public String toString() {
        return entry.toString();
    }
}
