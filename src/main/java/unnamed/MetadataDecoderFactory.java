/*
 * Wraps a Media3 metadata decoder factory. Format support is asked of it directly, and each
 * decoder it creates is wrapped in a MetadataDecoding so its results come back as MetadataBundles.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * Media3's MetadataDecoderFactory handing out MetadataDecodings; DEFAULT is Media3's default
 * factory (ID3, EMSG, SCTE-35, ICY, Vorbis comments...).
 */
public final class MetadataDecoderFactory {
    public static final MetadataDecoderFactory DEFAULT =
            new MetadataDecoderFactory(androidx.media3.exoplayer.metadata.MetadataDecoderFactory.DEFAULT);

    public final androidx.media3.exoplayer.metadata.MetadataDecoderFactory factory;

    public MetadataDecoderFactory(androidx.media3.exoplayer.metadata.MetadataDecoderFactory factory) {
        this.factory = factory;
    }

    public boolean supportsFormat(Format format) {
        return factory.supportsFormat(format);
    }

    /**
     * Call supportsFormat first: Media3's default factory throws IllegalArgumentException for a
     * format it cannot decode.
     */
    public MetadataDecoding createDecoder(Format format) {
        return new MetadataDecoding(factory.createDecoder(format));
    }
}
