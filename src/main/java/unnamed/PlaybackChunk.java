/*
 * A media chunk that sends one data range through an extractor into sample queues and can resume a
 * load that was cut short. On the first load, each sample queue is stamped with the sample offset,
 * and the extractor is set up with the clipped start and end shifted by that offset. Each load
 * opens the data source at the saved position, reads until the extractor stops or the chunk is
 * cancelled, and records how far it got. The cancel flag is volatile, so a cancel from another
 * thread is seen by the read loop. For tiled image formats, extra empty samples are written so
 * that each tile gets its own time slot.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public final class PlaybackChunk extends ChunkBase {
    /**
     * Bytes already consumed, counted from dataSpec.position; zero means the extractor has not
     * been set up yet.
     */
    public long nextLoadPosition;
    public volatile boolean cancelled;
    public boolean loadCompleted;
    public final m10 extractor;
    public final int clipOffset;
    public final long sampleOffset;

    public PlaybackChunk(
            DataSource source,
            DataSpec spec,
            Format format,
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
    public final long getNextChunkIndex() {
        // Adds clipOffset to the chunk index: index 7 with clipOffset 1 gives 8.
        return this.chunkIndex + this.clipOffset;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public final void load() throws IOException {
        SampleOutputSet output = this.output;
        output.getClass();

        if (this.nextLoadPosition == 0L) {
            long trackSampleOffset = this.sampleOffset;

            for (SampleBuffer sampleQueue : (SampleBuffer[]) output.buffers) {
                // Only queues whose offset differs are changed and flagged; the rest keep their
                // offsetChanged value.
                if (sampleQueue.sampleOffset != trackSampleOffset) {
                    sampleQueue.sampleOffset = trackSampleOffset;
                    sampleQueue.offsetChanged = true;
                }
            }

            m10 extractor = this.extractor;
            long startTimeUs = this.clippedStartTimeUs;

            // The sentinel -9223372036854775807 passes through unshifted. Any other time has the
            // sample offset subtracted: 5,000,000 minus 1,000,000 gives 4,000,000.
            long adjustedStart = startTimeUs == -9223372036854775807L
                    ? -9223372036854775807L
                    : startTimeUs - this.sampleOffset;

            long endTimeUs = this.clippedEndTimeUs;

            long adjustedEnd = endTimeUs == -9223372036854775807L
                    ? -9223372036854775807L
                    : endTimeUs - this.sampleOffset;

            extractor.b(output, adjustedStart, adjustedEnd);
        }

        try {
            // The subrange starts the reopened source where the previous load stopped, not at the
            // chunk start.
            DataSpec loadSpec = dataSpec.subrange(this.nextLoadPosition);
            StatsDataSource source = this.dataSource;
            DefaultExtractorInput extractorInput = new DefaultExtractorInput(source, loadSpec.position, source.open(loadSpec));

            try {
                while (!this.cancelled) {
                    int result = this.extractor.j.read(extractorInput, m10.s);

                    i81.J(result != 1);

                    // Anything other than "continue" ends this read loop.
                    if (result != 0) {
                        break;
                    }
                }

                String sampleMimeType = this.trackFormat.containerMimeType;
                int width = this.trackFormat.tileCountHorizontal;
                int height = this.trackFormat.tileCountVertical;

                // Only image containers split into more than one tile, with both counts known (not
                // -1), get extra samples. For example, a 3 by 2 grid over 6,000,000 µs gives
                // gridSize 6 and sampleTimeUs 1,000,000, so samples 1 to 5 go at 1,000,000 through
                // 5,000,000.
                if (MimeTypes.isImage(sampleMimeType) && (width > 1 || height > 1) && width != -1 && height != -1) {
                    TrackSink trackOutput = output.sinkFor(4);
                    int gridSize = width * height;
                    long endValue = this.endTimeUs;
                    long startValue = this.startTimeUs;

                    long sampleTimeUs = (endValue - startValue) / gridSize;

                    for (int i = 1; i < gridSize; i++) {
                        trackOutput.writeSampleData(0, new ParsableByteArray());
                        trackOutput.sampleMetadata(i * sampleTimeUs, 0, 0, 0, null);
                    }
                }
            } finally {
                // This runs even when reading throws, so the next load resumes from the
                // extractor's position.
                this.nextLoadPosition = extractorInput.getPosition() - dataSpec.position;
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }

        // Completion is reported only when the loop did not stop through cancellation.
        this.loadCompleted = !this.cancelled;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
