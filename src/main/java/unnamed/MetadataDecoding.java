package unnamed;

import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

/**
 * A Media3 MetadataDecoder whose results are MetadataBundles.
 */
public final class MetadataDecoding {
    public final MetadataDecoder decoder;

    public MetadataDecoding(MetadataDecoder decoder) {
        this.decoder = decoder;
    }

    /** The bundle decoded from the buffer's sample, or null when it holds none. */
    public MetadataBundle decode(MetadataInputBuffer buffer) {
        return MetadataBundle.of(decoder.decode(buffer));
    }
}
