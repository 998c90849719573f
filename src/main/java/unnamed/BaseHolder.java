package unnamed;

/**
 * Holds one value, fixed at construction.
 */
public class BaseHolder {
    public final Object value;

    public BaseHolder(Object value) {
        this.value = value;
    }
}
