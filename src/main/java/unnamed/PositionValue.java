/*
 * Holds a type code and a millisecond offset, rejecting negative offsets.
 */
package unnamed;

public final class PositionValue {
    public final byte type;
    public final int offsetMs;

    public PositionValue(int type, long offsetMs) {
        Checks.checkArgument(offsetMs >= 0L);
        this.type = (byte) type;
        // Offsets above the int range wrap when cast.
        this.offsetMs = (int) offsetMs;
    }
}
