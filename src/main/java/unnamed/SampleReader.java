package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

/** Media3's SampleStream with the read flags a stream starts with. */
public interface SampleReader extends SampleStream {
    /** 4 for a stream made while joining a period already playing, else 0. */
    int getFirstTimestampUs();
}
