package unnamed;

/**
 * Compose's failure for a CompositionLocal read with no provider (its own is private).
 */
public final class DensityHolder {
    private DensityHolder() {
    }

    public static void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
