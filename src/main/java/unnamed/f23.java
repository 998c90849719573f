package unnamed;

/**
 * The autofill paths the app never reaches: no composable registers an autofill node, so a node
 * found in the tree is a broken invariant.
 */
public final class f23 {
    private f23() {
    }

    public static void e() {
        throw new IllegalStateException("Autofill node found, but no autofill node is ever registered");
    }
}
