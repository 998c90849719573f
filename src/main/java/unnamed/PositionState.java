/*
 * Mutable holder for time, speed and position, each starting at the most negative value of its
 * type (-Long.MAX_VALUE for the longs).
 */
package unnamed;

public final class PositionState {
    public long timeUs;
    public float speed;
    public long positionUs;

    public PositionState() {
        this.timeUs = -9223372036854775807L;
        this.speed = -3.4028235E38f;
        this.positionUs = -9223372036854775807L;
    }
}
