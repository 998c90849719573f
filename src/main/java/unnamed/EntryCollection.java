package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

/** Compose's bundled ImmutableSet under the name the state map's views cast to. */
public interface EntryCollection extends ImmutableSet {
}
