package unnamed;

/** An entry that carries its order; entries with a lower order come first. */
public abstract class BaseEntry {
    public final int order;

    public BaseEntry(int order) {
        this.order = order;
    }
}
