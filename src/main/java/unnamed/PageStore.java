package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Keeps the page last loaded; an empty page until one is. */
public final class PageStore {
    /** One loaded page of items. */
    public static final class Page {
        public final List items;

        public Page(List items) {
            this.items = items;
        }
    }

    private volatile Page current = new Page(CollectionsKt.emptyList());

    public Page current() {
        return current;
    }

    public void publish(List items) {
        current = new Page(items);
    }
}
