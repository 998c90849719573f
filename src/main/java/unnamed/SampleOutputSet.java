package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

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

    /** The same track as a TrackSink: the queue itself when it is one, else one handing on to it. */
    public TrackSink sinkFor(int trackType) {
        TrackOutput track = trackFor(trackType);
        if (track instanceof TrackSink) {
            return (TrackSink) track;
        }
        return new TrackSink() {
            @Override
            public void format(Format format) {
                track.format(format);
            }

            @Override
            public int readSampleData(DataReader reader, int length, boolean allowEndOfInput) {
                return readSampleDataPart(reader, length, allowEndOfInput);
            }

            @Override
            public int readSampleDataPart(DataReader reader, int length, boolean allowEndOfInput) {
                try {
                    return track.sampleData(reader, length, allowEndOfInput, SAMPLE_DATA_PART_MAIN);
                } catch (IOException e) {
                    throw TrackSink.rethrow(e);
                }
            }

            @Override
            public void writeSampleData(int length, ParsableByteArray data) {
                track.sampleData(data, length, SAMPLE_DATA_PART_MAIN);
            }

            @Override
            public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
                track.sampleData(data, length, sampleDataPart);
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                track.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            }
        };
    }
}
