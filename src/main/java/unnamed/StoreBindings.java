package unnamed;

/**
 * The bindings of the shared resource store; TOKEN is read before the store is handed out.
 */
public final class StoreBindings {
    public static final ModuleToken TOKEN = new ModuleToken("store");

    private StoreBindings() {
    }
}
