/*
 * Holds the entries a list shows; count reads their current size on each call.
 */
package unnamed;

import java.util.List;

/** The entries a list shows. */
public final class ListState {
    public final List entries;

    public ListState(List entries) {
        this.entries = entries;
    }

    public int count() {
        return entries.size();
    }
}
