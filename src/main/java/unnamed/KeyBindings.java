package unnamed;

/**
 * The bindings of the shared interceptor key; TOKEN is read before the key is handed out.
 */
public final class KeyBindings {
    public static final ModuleToken TOKEN = new ModuleToken("keys");

    private KeyBindings() {
    }
}
