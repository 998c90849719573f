package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

/**
 * Media3's SampleQueue as a TrackSink, with the names its readers use. A chunk's load sets the
 * sample offset as fields (sampleOffset, with offsetChanged; SampleQueue keeps its own private):
 * the queue hands them on to setSampleOffsetUs before the next format or sample it takes.
 */
public class SampleBuffer extends SampleQueue implements TrackSink {
    public long sampleOffset;
    public boolean offsetChanged;

    public SampleBuffer(Allocator allocator, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        super(allocator, drmSessionManager, eventDispatcher);
    }

    /** A queue without DRM. */
    public SampleBuffer(Allocator allocator) {
        this(allocator, DrmSessionManager.DRM_UNSUPPORTED, new DrmSessionEventListener.EventDispatcher());
    }

    @Override
    public int readSampleData(DataReader reader, int length, boolean allowEndOfInput) {
        return readSampleDataPart(reader, length, allowEndOfInput);
    }

    @Override
    public void writeSampleData(int length, ParsableByteArray data) {
        sampleData(data, length, SAMPLE_DATA_PART_MAIN);
    }

    @Override
    public int readSampleDataPart(DataReader reader, int length, boolean allowEndOfInput) {
        try {
            return sampleData(reader, length, allowEndOfInput, SAMPLE_DATA_PART_MAIN);
        } catch (IOException e) {
            throw TrackSink.rethrow(e);
        }
    }

    /** The number of samples up to timeUs that can be skipped (getSkipCount). */
    public int skipCount(long timeUs, boolean allowEndOfQueue) {
        return getSkipCount(timeUs, allowEndOfQueue);
    }

    /** Skips count samples (skip). */
    public void discardSkipped(int count) {
        skip(count);
    }

    /** Reads the next format or sample (read). */
    public int readInto(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags, boolean loadingFinished) {
        return read(formatHolder, buffer, readFlags, loadingFinished);
    }

    private void applySampleOffset() {
        if (offsetChanged) {
            offsetChanged = false;
            setSampleOffsetUs(sampleOffset);
        }
    }

    @Override
    protected Format getAdjustedUpstreamFormat(Format format) {
        applySampleOffset();
        return super.getAdjustedUpstreamFormat(format);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        applySampleOffset();
        super.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
