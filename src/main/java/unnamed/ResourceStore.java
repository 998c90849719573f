package unnamed;

/**
 * The shared store that ProviderFactory's kind 2 hands out; one instance for the whole app.
 */
public final class ResourceStore {
    public static final ResourceStore INSTANCE = new ResourceStore();

    private ResourceStore() {
    }
}
