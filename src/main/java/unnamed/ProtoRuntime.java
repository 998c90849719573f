package unnamed;

/**
 * The protobuf runtime's singleton, under the name ExtensionCatalog reads before it builds the
 * registry (the library's own Protobuf class is package-private); the catalog only touches it.
 */
public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();

    private ProtoRuntime() {
    }
}
