package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;

/**
 * Media3's BaseMediaChunk with the output it was initialised with as a field (BaseMediaChunk keeps
 * it private behind getOutput), in the form its loads write: SampleOutputSet.
 */
public abstract class ChunkBase extends BaseMediaChunk {
    public SampleOutputSet output;

    public ChunkBase(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
    }

    @Override
    public void init(BaseMediaChunkOutput output) {
        super.init(output);
        this.output = new SampleOutputSet(output);
    }

    /** Initialised with the app's own sample queues (SampleBuffer), whose offsets the load sets. */
    public void init(SampleOutputSet output) {
        super.init(output.output);
        this.output = output;
    }
}
