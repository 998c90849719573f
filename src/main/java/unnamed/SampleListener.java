package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/** Receives the samples a SampleQueue releases, in time order (Media3's SeiConsumer). */
public interface SampleListener {
    void consume(long presentationTimeUs, ParsableByteArray sample);
}
