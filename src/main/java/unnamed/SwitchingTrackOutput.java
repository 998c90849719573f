/*
 * TrackSink that forwards sample calls to a SampleBuffer until the switched flag is set; after
 * that, sample calls go to a DiscardingSink. Format calls always go to the primary buffer whatever
 * the flag, and duration calls are ignored. primary and current are the same buffer, passed to the
 * constructor.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingTrackOutput
implements TrackSink {
    public final SampleBuffer primary;
    public final SampleBuffer current;
    public final DiscardingSink pending;
    /**
     * As an AtomicBoolean, a value set on one thread is seen by a thread calling the sample
     * methods.
     */
    public final AtomicBoolean switched;

    public SwitchingTrackOutput(SampleBuffer buffer) {
        this.primary = buffer;
        this.current = buffer;
        this.pending = new DiscardingSink();
        this.switched = new AtomicBoolean(false);
    }

    @Override
    public final void sampleMetadata(long l, int n, int n2, int n3, CryptoData cryptoData) {
        this.activeOutput().sampleMetadata(l, n, n2, n3, cryptoData);
    }

    @Override
    public final void sampleData(ParsableByteArray bytes, int n, int n2) {
        this.activeOutput().sampleData(bytes, n, n2);
    }

    @Override
    public final int readSampleData(DataReader reader, int n, boolean bl) {
        return this.activeOutput().readSampleData(reader, n, bl);
    }

    @Override
    public final void format(Format mediaFormat2) {
        // Formats bypass activeOutput, so the primary buffer still receives them after the switch.
        this.primary.format(mediaFormat2);
    }

    @Override
    public final void durationUs(long l) {
    }

    @Override
    public final void writeSampleData(int n, ParsableByteArray bytes) {
        this.activeOutput().writeSampleData(n, bytes);
    }

    @Override
    public final int readSampleDataPart(DataReader reader, int n, boolean bl) {
        return this.activeOutput().readSampleDataPart(reader, n, bl);
    }

    // Once switched, samples go to the discarding sink.
    public final TrackSink activeOutput() {
        // The flag is read on every call, so a switch takes effect from the next sample call
        // onward.
        if (this.switched.get()) {
            return this.pending;
        }
        return this.current;
    }
}
