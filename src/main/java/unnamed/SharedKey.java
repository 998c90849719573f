package unnamed;

/**
 * The traverse key of one kind of node (TaggedNode): one instance per kind, compared by identity,
 * kind telling the kinds apart.
 */
public final class SharedKey {
    public final byte kind;

    public SharedKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SharedKey(" + this.kind + ")";
    }
}
