package unnamed;

/**
 * The full protobuf runtime's ExtensionRegistry class when it is present, found by name as the
 * lite runtime does; null with the lite runtime alone.
 */
public final class FullRegistryLookup {
    public static final String FULL_REGISTRY_CLASS_NAME = "androidx.datastore.preferences.protobuf.ExtensionRegistry";
    public static final Class fullRegistryClass = find();

    private FullRegistryLookup() {
    }

    private static Class find() {
        try {
            return Class.forName(FULL_REGISTRY_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
