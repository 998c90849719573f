/*
 * A static entry to derivedStateOf. The returned State recomputes calculation on read only after a
 * state it read last time has changed.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** derivedStateOf(calculation). */
public final class StateCreator {
    private StateCreator() {
    }

    public static State create(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
