package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.PositionHolder;

/**
 * Media3's BundledChunkExtractor (a final class whose extractor and position holder are private)
 * with the extractor it wraps as the field j and the holder as s, which container chunks read
 * from directly; b initialises it for a chunk's output (init).
 */
public final class m10 {
    public static final PositionHolder s = new PositionHolder();
    public final Extractor j;
    public final BundledChunkExtractor chunkExtractor;

    public m10(Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.j = extractor;
        this.chunkExtractor = new BundledChunkExtractor(extractor, primaryTrackType, primaryTrackManifestFormat);
    }

    public void b(SampleOutputSet output, long startTimeUs, long endTimeUs) {
        chunkExtractor.init(output.output, startTimeUs, endTimeUs);
    }
}
