package unnamed;

import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.TrackOutput;

/**
 * Media3's BaseMediaChunkOutput (a final class whose sample queues are private) with its queues
 * in reach of the chunks that set their sample offsets. Built over the app's own queues
 * (SampleBuffer), buffers holds them; built over an output of Media3's own queues, buffers is
 * empty and the offsets go back to 0 through the output's setSampleOffsetUs at once, which is
 * what the chunk's load begins with.
 */
public final class SampleOutputSet {
    public final BaseMediaChunkOutput output;
    public final SampleBuffer[] buffers;

    public SampleOutputSet(int[] trackTypes, SampleBuffer[] buffers) {
        this.output = new BaseMediaChunkOutput(trackTypes, buffers);
        this.buffers = buffers;
    }

    public SampleOutputSet(BaseMediaChunkOutput output) {
        this.output = output;
        this.buffers = new SampleBuffer[0];
        output.setSampleOffsetUs(0L);
    }

    /** The queue of the track of this type (the output ignores the id). */
    public TrackOutput trackFor(int trackType) {
        return output.track(0, trackType);
    }
}
