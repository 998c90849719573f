package unnamed;

/** The stream line of a card (its programme now and next) for an item of a section at a time. */
public interface ItemResolver {
    StreamOptions resolve(ItemSection section, Item item, long referenceTime);
}
