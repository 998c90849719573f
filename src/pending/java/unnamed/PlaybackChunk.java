package unnamed;

import java.io.EOFException;

public final class PlaybackChunk extends lr {
    public long nextLoadPosition;
    public volatile boolean cancelled;
    public boolean loadCompleted;
    public final m10 extractor;
    public final int clipOffset;
    public final long sampleOffset;

    public PlaybackChunk(
            wp0 source,
            zp0 spec,
            ri1 format,
            int type,
            Object data,
            long startTime,
            long endTime,
            long clipStartTime,
            long clipEndTime,
            long sequence,
            int clipOffset,
            long sampleOffset,
            m10 extractor) {
        super(source, spec, format, type, data, startTime, endTime, clipStartTime, clipEndTime, sequence);
        this.clipOffset = clipOffset;
        this.sampleOffset = sampleOffset;
        this.extractor = extractor;
    }

    @Override
    public final long a() {
        // The result is the inherited s plus the clip offset.
        return this.s + this.clipOffset;
    }

    @Override
    public final boolean b() {
        return this.loadCompleted;
    }

    @Override
    public final void c() throws EOFException, ax3, be3, ib1, qw1, sk, wj0, y75 {
        e6 output = this.v;
        output.getClass();

        // This setup only runs on the first load. A resumed load skips it.
        if (this.nextLoadPosition == 0L) {
            long trackSampleOffset = this.sampleOffset;

            for (r74 sampleQueue : (r74[]) output.k) {
                // C is only raised on queues whose offset actually changes.
                if (sampleQueue.I != trackSampleOffset) {
                    sampleQueue.I = trackSampleOffset;
                    sampleQueue.C = true;
                }
            }

            m10 extractor = this.extractor;
            long startTimeUs = this.t;

            // Long.MIN_VALUE + 1 is passed through unshifted. Any other time is moved back by
            // sampleOffset.
            long adjustedStart = startTimeUs == -9223372036854775807L
                    ? -9223372036854775807L
                    : startTimeUs - this.sampleOffset;

            long endTimeUs = this.u;

            long adjustedEnd = endTimeUs == -9223372036854775807L
                    ? -9223372036854775807L
                    : endTimeUs - this.sampleOffset;

            extractor.b(output, adjustedStart, adjustedEnd);
        }

        try {
            // The load reopens at nextLoadPosition, so a cancelled or failed load can resume where
            // it stopped.
            zp0 dataSpec = k.b(this.nextLoadPosition);
            or4 source = this.r;
            ys0 extractorInput = new ys0(source, dataSpec.e, source.j(dataSpec));

            try {
                while (!this.cancelled) {
                    int result = this.extractor.j.e(extractorInput, m10.s);

                    // A result of 1 must never reach this point.
                    i81.J(result != 1);

                    // Anything other than "continue" ends this read loop.
                    if (result != 0) {
                        break;
                    }
                }

                String sampleMimeType = this.m.o;
                int width = this.m.R;
                int height = this.m.S;

                // For a grid of more than one tile, the first tile's sample comes from the
                // extractor. The remaining tiles get empty samples spaced evenly over p..q.
                if (uw2.m(sampleMimeType) && (width > 1 || height > 1) && width != -1 && height != -1) {
                    f35 trackOutput = output.H(4);
                    int gridSize = width * height;
                    long endValue = this.q;
                    long startValue = this.p;

                    // For example, a 2x3 grid over 6,000,000 gives a step of 1,000,000, with extra
                    // samples at 1,000,000 through 5,000,000.
                    long sampleTimeUs = (endValue - startValue) / gridSize;

                    for (int i = 1; i < gridSize; i++) {
                        trackOutput.f(0, new zd3());
                        trackOutput.a(i * sampleTimeUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // This runs even when reading throws, so progress is always recorded.
                this.nextLoadPosition = extractorInput.m - k.e;
            }
        } finally {
            d42.r(this.r);
        }

        // A load stopped by p() is not marked complete.
        this.loadCompleted = !this.cancelled;
    }

    @Override
    public final void p() {
        // This is volatile so the read loop sees it between reads.
        this.cancelled = true;
    }
}
