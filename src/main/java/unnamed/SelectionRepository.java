package unnamed;

/** Gives the selection controller of a selectable area. */
public final class SelectionRepository {
    public final SelectionController controller;

    public SelectionRepository(SelectionController controller) {
        this.controller = controller;
    }
}
