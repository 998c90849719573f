package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Collects what the context menu nodes contribute: the components in order (items) and the
 * filters every non-separator component must pass (filters).
 */
public final class FilterHolder {
    public final ElementList items = new ElementList();
    public final ElementList filters = new ElementList();

    /** Adds a component: an item, or SentinelHolder.EMPTY for a separator. */
    public final void add(BaseHolder component) {
        component.getClass();
        this.items.add(component);
    }

    public final void separator() {
        this.items.add(SentinelHolder.EMPTY);
    }

    /** filter gets each component other than a separator and answers whether it stays. */
    public final void addFilter(Function1 filter) {
        filter.getClass();
        this.filters.add(filter);
    }
}
