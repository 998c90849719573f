/*
 * A mutable box holding one value of any type.
 */
package unnamed;

public final class ResultHolder {
    public Object value;
}
