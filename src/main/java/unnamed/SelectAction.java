package unnamed;

/** An action that selects the item with the given id. */
public class SelectAction {
    public final Object id;

    public SelectAction(Object id) {
        this.id = id;
    }
}
