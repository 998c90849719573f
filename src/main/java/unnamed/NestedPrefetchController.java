/*
 * Holds prefetch state for nested lazy-layout items: the request, the item states, one group slot
 * per state, and progress fields.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchRequest controller;
    public final List states;
    public final List[] stateGroups;
    public boolean prefetching;
    public int pendingCount;
    public int currentIndex;

    public NestedPrefetchController(PrefetchRequest qq3, List states) {
        this.controller = qq3;
        this.states = states;
        this.stateGroups = new List[states.size()];
        // The array is sized before the check, so an empty list still builds a zero-length array
        // before the precondition helper is called with its message.
        if (states.isEmpty()) {
            Preconditions4.require("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
