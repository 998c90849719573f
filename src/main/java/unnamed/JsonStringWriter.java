package unnamed;

/** The outcome of a put into a hash trie: the new node (target) and whether an entry was added. */
public final class JsonStringWriter {
    public final Object target;
    public final boolean enabled;

    public JsonStringWriter(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
