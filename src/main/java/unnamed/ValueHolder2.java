/*
 * A mutable holder for an object, an int count and a long timestamp, with no behavior of its own.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
    public int count;
    public long timestamp;
}
