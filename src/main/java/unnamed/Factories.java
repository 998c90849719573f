/*
 * Holds one shared MutableScatterMap built with capacity 0, and creates fresh empty maps on
 * demand.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public abstract class Factories {
    public static final MutableScatterMap EMPTY = new MutableScatterMap(0);

    public static final MutableScatterMap createEmpty() {
        return new MutableScatterMap();
    }
}
