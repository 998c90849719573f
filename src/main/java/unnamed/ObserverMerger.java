package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.Unit;

/**
 * Two functions in one. Kind 0: an observer that calls first, then second, with the same state
 * object. Kind 4: given the invalid ids, a new mutable snapshot with first and second as its read
 * and write observers.
 */
public final class ObserverMerger implements SuspendFunction {
    public final SuspendFunction first;
    public final SuspendFunction second;
    public final byte kind;

    public ObserverMerger(SuspendFunction first, SuspendFunction second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
            case 4:
                return new MutableSnapshot(SnapshotKt.newId(), (SnapshotIdSet) value, first, second);
            default:
                throw new IllegalArgumentException("ObserverMerger kind " + kind + " is not built here");
        }
    }
}
