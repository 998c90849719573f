package unnamed;

/** An event carrying one value. */
public final class Holder2 {
    public final Object value;

    public Holder2(Object value) {
        this.value = value;
    }
}
