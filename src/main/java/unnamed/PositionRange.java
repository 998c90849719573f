/*
 * A mutable record of a position, a length and a float weight.
 */
package unnamed;

public final class PositionRange {
    public int position;
    public int length;
    public float weight;
}
