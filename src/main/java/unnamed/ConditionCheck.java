/*
 * Flag that works out its state on each isActive call. It reads the interval the shared ObjectRef
 * holds at that moment and lets the owner test it against the stored index, so later writes to the
 * ref change the answer.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import kotlin.jvm.internal.Ref;

public final class ConditionCheck implements Flag {
    public final BeyondBoundsOwner owner;
    public final Ref.ObjectRef ref;
    public final int index;

    public ConditionCheck(BeyondBoundsOwner nodeOwner, Ref.ObjectRef mutableRef, int i) {
        this.owner = nodeOwner;
        this.ref = mutableRef;
        this.index = i;
    }

    @Override
    public final boolean isActive() {
        // The ref's element is cast on every call, so it must hold an Interval or null whenever
        // isActive runs.
        LazyLayoutBeyondBoundsInfo.Interval nodeEntry = (LazyLayoutBeyondBoundsInfo.Interval) this.ref.element;
        int i = this.index;
        return this.owner.matches(nodeEntry, i);
    }
}
