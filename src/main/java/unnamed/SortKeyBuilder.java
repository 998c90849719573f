package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list a schema reader fills with a table's foreign key rows (buildList's builder). */
public final class SortKeyBuilder {
    private final ArrayList items = new ArrayList();

    public void add(SortKey key) {
        items.add(key);
    }

    public List build() {
        return items;
    }
}
