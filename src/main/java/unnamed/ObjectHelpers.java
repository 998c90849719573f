package unnamed;

/** Hash steps of the generated equals/hashCode pairs. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** (seed + value's hash) * multiplier: one step of a hash chain. */
    public static int combineHash(int seed, int multiplier, Object value) {
        return (value.hashCode() + seed) * multiplier;
    }
}
