package unnamed;

/**
 * One velocity sample: a position value at a time in milliseconds. Reused in place by the ring
 * buffer of VelocityTracker.
 */
public final class DataPoint {
    public long time;
    public float value;
}
