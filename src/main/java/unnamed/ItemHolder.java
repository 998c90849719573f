package unnamed;

/** Something that holds an array of items (ItemArrayHolder). */
public interface ItemHolder {
    Item[] getItems();
}
