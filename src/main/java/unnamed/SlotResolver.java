package unnamed;

/**
 * The slot is fixed at construction; subclasses supply the object through create.
 */
public abstract class SlotResolver {

    public final int slot;

    public SlotResolver(final int distance) {
        slot = distance;
    }

    public abstract Object create();

    /** The object of this slot; subclasses holding a fixed value return it directly. */
    public Object getValue() {
        return create();
    }
}
