package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker for read-only collection types (KMappedMarker) under the name the callers use.
 */
public interface ScopedIterator extends KMappedMarker {
}
