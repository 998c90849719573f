package unnamed;

/**
 * Equality's helpers under their obfuscated name (O is Intrinsics.areEqual, N its form for a boxed
 * and a plain double).
 */
public class e42 extends Equality {
    public static boolean N(Double first, double second) {
        return first != null && first.doubleValue() == second;
    }
}
