package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's SnapshotMutationPolicy under the name the first commit implements (equivalent; merge keeps its default). */
public interface EquivalencePolicy extends SnapshotMutationPolicy<Object> {
}
