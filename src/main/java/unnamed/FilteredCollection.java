package unnamed;

import java.util.List;

/**
 * The components of a text context menu, in order, after filtering: items and separators
 * (SentinelHolder.EMPTY), never two separators in a row nor one at either end.
 */
public final class FilteredCollection {
    public final List components;

    public FilteredCollection(List components) {
        this.components = components;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof FilteredCollection && this.components.equals(((FilteredCollection) obj).components);
    }

    @Override
    public int hashCode() {
        return this.components.hashCode();
    }

    @Override
    public String toString() {
        return "TextContextMenuData(components=" + this.components + ")";
    }
}
