package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's marker of a mutable set (KMutableSet), so Kotlin code sees the view as a MutableSet. */
public interface MutableCollectionMarker extends KMutableSet {
}
