/*
 * Tracks one pending sample's timing and flags, and writes its metadata to a track output.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public final class SampleMetadataWriter {
    public final TrackOutput output;

    public long timestamp;
    public boolean stored;

    public boolean cleared;
    public long size;
    public boolean needsBuffer;
    public boolean endOfStream;
    public boolean keyframe;
    public int count;
    public long pendingStart;
    public long previousTimestamp;
    public boolean discontinuity;
    public boolean syncSample;

    public SampleMetadataWriter(TrackOutput output) {
        this.output = output;
    }

    /**
     * Metadata is written only when a start time is set and the timestamp has moved. The size is
     * timestamp minus previousTimestamp, so 5000 and 3000 give 2000, narrowed to int. Flags are 1
     * for a keyframe, and i is passed as the offset.
     */
    public final void flushOutput(int i) {
        long j = this.pendingStart;
        // -9223372036854775807L marks an unset time.
        if (j != -9223372036854775807L) {
            long j2 = this.timestamp;
            long j3 = this.previousTimestamp;
            if (j2 == j3) {
                return;
            }
            boolean z = this.keyframe;
            this.output.sampleMetadata(j, z ? 1 : 0, (int) (j2 - j3), i, null);
        }
    }
}
