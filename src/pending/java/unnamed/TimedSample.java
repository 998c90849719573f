package unnamed;

/**
 * Immutable triple of anchor, index and timestamp.
 */
public final class TimedSample {
    public final b25 anchor;
    public final int index;
    public final long timestamp;

    public TimedSample(b25 anchor, int index, long timestamp) {
        this.anchor = anchor;
        this.index = index;
        this.timestamp = timestamp;
    }
}
