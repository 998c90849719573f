package unnamed;

/**
 * Equality's helpers under the other name some callers use.
 */
public class Objects2 extends Equality {
    /** The shared empty set, typed as the caller needs. */
    public static <T> java.util.Set<T> emptySet() {
        return java.util.Collections.emptySet();
    }
}
