package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A chain of steps (each a Function1 taking a ChainBuilder) and the set they last built, kept
 * until the steps run again.
 */
public final class ChainNode {
    public final SnapshotStateList steps = new SnapshotStateList();
    public FixedSizeHashSet cached;

    public ChainNode(FixedSizeHashSet cached) {
        this.cached = cached;
    }
}
