package unnamed;

/**
 * Builds a set from a seed: each change makes a new set, so the seed itself is never changed.
 * current is null while nothing was added to an empty seed.
 */
public final class ChainBuilder {
    public FixedSizeHashSet current;

    public ChainBuilder(FixedSizeHashSet seed) {
        this.current = seed;
    }

    public void add(Object item) {
        FixedSizeHashSet next = current == null ? new FixedSizeHashSet() : new FixedSizeHashSet(current);
        next.add(item);
        current = next;
    }

    public void remove(Object item) {
        if (current == null || !current.contains(item)) {
            return;
        }
        FixedSizeHashSet next = new FixedSizeHashSet(current);
        next.remove(item);
        current = next;
    }
}
