package unnamed;

/**
 * Each instance creates its own cache, which is not shared with other instances.
 */
public final class PairedDependencies {
    public final CacheTable cache;
    public final DependencySource source;

    public PairedDependencies(final DependencySource source) {
        this.source = source;
        this.cache = new CacheTable(0);
    }
}
