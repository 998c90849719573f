/*
 * Pairs an index and a value with a BaseEntry built from the second constructor argument.
 */
package unnamed;

public final class KeyedValue extends BaseEntry {
    public final int index;
    public final Object value;

    public KeyedValue(int i, int i2, Object obj) {
        super(i2);
        this.value = obj;
        this.index = i;
    }
}
