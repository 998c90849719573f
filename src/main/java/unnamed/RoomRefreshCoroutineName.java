/*
 * Coroutine context element registered under the key passed to its constructor, with a fixed
 * toString text. Every instance equals every other, so hashCode returns one constant to keep
 * equals and hashCode consistent; KEY refers to CoroutineName.Key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class RoomRefreshCoroutineName extends AbstractCoroutineContextElement {

    public static final CoroutineContext.Key KEY = CoroutineName.Key;

    public RoomRefreshCoroutineName(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof RoomRefreshCoroutineName);
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
