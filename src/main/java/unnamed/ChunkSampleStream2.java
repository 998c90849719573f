/*
 * A chunk request that records the index of its last chunk and reports which index follows it.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public abstract class ChunkSampleStream2 extends BaseRequest {
    public final long lastIndex;

    public ChunkSampleStream2(DataSource dataSource, DataSpec dataSpec, Format mediaFormat2, int selectionReason, Object selectionData, long startTime, long endTime, long lastIndex, String label) {
        super(dataSource, dataSpec, 1, mediaFormat2, selectionReason, selectionData, startTime, endTime, label);
        // Throws NullPointerException when the format is null, after super has already received
        // it.
        mediaFormat2.getClass();
        this.lastIndex = lastIndex;
    }

    /**
     * -1 means no known index and is passed through unchanged; otherwise a last index of 41 gives
     * 42.
     */
    public long getNextChunkIndex() {
        long index = this.lastIndex;
        if (index != -1) {
            return index + 1;
        }
        return -1L;
    }

    public boolean hasNextChunk() {
        throw null;
    }
}
