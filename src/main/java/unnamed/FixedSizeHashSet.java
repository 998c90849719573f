package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/** An insertion-ordered set that is built once and then only read. */
public final class FixedSizeHashSet extends LinkedHashSet {
    public FixedSizeHashSet() {
    }

    public FixedSizeHashSet(Collection items) {
        super(items);
    }
}
