package unnamed;

/** A persistent hash map with its root as an n55 (j) and its size (k). */
public class eg3 extends PersistentEntries {
    public final n55 j;
    public final int k;

    public eg3(n55 root, int size) {
        super(root.node, size);
        this.j = root;
        this.k = size;
    }

    public EntryTreeSource toBuilder() {
        return builder();
    }
}
