package unnamed;

/** A slot value that stands for a source key; searches match on the key by identity. */
public final class SourceKey {
    public final Object key;

    public SourceKey(Object key) {
        this.key = key;
    }
}
