/*
 * Immutable pair of a timestamp and a sequence number; the constructor takes the timestamp first.
 */
package unnamed;

public final class Checkpoint {
    public final int sequence;
    public final long timestamp;

    public Checkpoint(long timestamp, int sequence) {
        this.timestamp = timestamp;
        this.sequence = sequence;
    }
}
