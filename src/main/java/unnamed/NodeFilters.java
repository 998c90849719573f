package unnamed;

/**
 * The traverse key shared by the context menu's item and filter nodes: collecting a menu visits
 * every ancestor node under this key.
 */
public final class NodeFilters {
    public static final NodeFilters INSTANCE = new NodeFilters();

    private NodeFilters() {
    }

    @Override
    public String toString() {
        return "TextContextMenuDataTraverseKey";
    }
}
