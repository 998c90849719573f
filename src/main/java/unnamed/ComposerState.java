package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A value kept in snapshot state: current holds the last result, and compute() runs the
 * calculation again and stores its result there.
 */
public final class ComposerState {
    public final MutableState current;
    public final ValueSupplier3 calculation;

    public ComposerState(ValueSupplier3 calculation) {
        calculation.getClass();
        this.calculation = calculation;
        this.current = SnapshotStateKt.mutableStateOf(calculation.get(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Object compute() {
        Object value = this.calculation.get();
        this.current.setValue(value);
        return value;
    }
}
