/*
 * Holds the mutable state of one transition between a source and a target section. This state is
 * four timestamps that start at -1, snapshot-backed flags for which side is visible, a progress
 * value, an elapsed time in nanoseconds and a target scale. Only the constructor runs code;
 * callers read and write the fields directly.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

public final class TransitionAnimationState {
    public final SectionMarker sourceSection;
    public long sourceStartTime = -1;
    public long sourceEndTime = -1;
    public long targetStartTime = -1;
    public long targetEndTime = -1;
    public final MutableState sourceVisible = StateFactory.mutableStateOf(Boolean.TRUE);
    public final MutableState targetVisible = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableFloatState sourceProgress = new ParcelableSnapshotMutableFloatState(0.0f);
    public final MutableLongState elapsedNanos = new ParcelableSnapshotMutableLongState(0L);
    public final MutableFloatState targetScale = new ParcelableSnapshotMutableFloatState(1.0f);
    public final SectionMarker targetSection;

    /**
     * Both section markers derive from label; for example, "fade" gives "fade source" and "fade
     * target".
     */
    public TransitionAnimationState(String label) {
        this.sourceSection = new SectionMarker(label.concat(" source"));
        this.targetSection = new SectionMarker(label.concat(" target"));
    }

}
