package unnamed;

/**
 * Shows content while it is registered for updates: node is its registration, null once it has
 * been unlinked.
 */
public final class Presenter {
    public LayerNode node;

    public Presenter(LayerNode node) {
        this.node = node;
    }
}
