package unnamed;

/** The outcome of a selection: the item's id and whether it is selected now. */
public final class SelectResult {
    public final Object id;
    public final boolean selected;

    public SelectResult(Object id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
