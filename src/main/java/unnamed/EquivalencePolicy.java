package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's SnapshotMutationPolicy under the name this code implements (equivalent; merge keeps its default). */
public interface EquivalencePolicy extends SnapshotMutationPolicy<Object> {
}
