/*
 * An immutable pairing of a media3 Timeline with an int index and a long timestamp.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class TimedSample {
    public final Timeline anchor;
    public final int index;
    public final long timestamp;

    public TimedSample(Timeline anchor, int index, long timestamp) {
        this.anchor = anchor;
        this.index = index;
        this.timestamp = timestamp;
    }
}
