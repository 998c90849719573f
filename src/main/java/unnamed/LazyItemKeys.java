package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys of a lazy layout's items that were composed before and have left composition, whose
 * saved state is kept (DispatchTask2 kind 2 adds an item's key when the item leaves).
 */
public final class LazyItemKeys {
    public final Set previouslyComposed = new LinkedHashSet();
}
