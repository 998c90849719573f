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
}
