package unnamed;

import androidx.room.ObservedTableStates;
import androidx.room.TriggerBasedInvalidationTracker;

/** View of Room's trigger-based tracker: whether its log table is TEMP, and its observed-table states. */
public final class TriggerSetup {
    public final boolean temp;
    public final InvalidationTracker tracker;

    public TriggerSetup(TriggerBasedInvalidationTracker implementation, boolean temp) {
        this.temp = temp;
        ObservedTableStates states = implementation == null ? null
                : (ObservedTableStates) InvalidationHub.field(implementation, "observedTableStates");
        this.tracker = new InvalidationTracker(states);
    }
}
