/*
 * Wraps a HashMap in an unmodifiable view and compares holders by map content, so holders with
 * equal maps are equal and hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMapHolder {
    public static final ReadOnlyMapHolder EMPTY = new ReadOnlyMapHolder(new HashMap());
    public final Map back;

    public ReadOnlyMapHolder(HashMap hashMap) {
        // The view is not a copy, so later writes to the passed HashMap show through it.
        back = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final boolean equals(Object o) {
        return (this == o || (o instanceof ReadOnlyMapHolder && back.equals(((ReadOnlyMapHolder) o).back)));
    }

    @Override
    public final int hashCode() {
        return back.hashCode();
    }
}
