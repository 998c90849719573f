/*
 * Value pairing a key set with an optional ChannelFactory. Equality and hashing cover both, and
 * EMPTY is the shared instance with no keys and no factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class KeyFilter {

    public final Set keys;
    public final ChannelFactory filter;
    public static final KeyFilter EMPTY;

    static {
        ArrayList localArrayList = new ArrayList<>();
        EMPTY = new KeyFilter(CollectionUtils.toSet(localArrayList), null);
    }

    public KeyFilter(final Set keys, final ChannelFactory b) {
        this.keys = keys;
        this.filter = b;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyFilter) {
            final KeyFilter e = (KeyFilter) o;
            if (e.keys.equals(this.keys) && Equality.areEqual(e.filter, this.filter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example for EMPTY: an empty Set hashes to 0, giving (0 + 1517) * 41 = 62197, plus 0 for
        // the null filter, so 62197.
        int result = (this.keys.hashCode() + 1517) * 41;
        result = result + (filter != null ? filter.hashCode() : 0);
        return result;
    }

}
