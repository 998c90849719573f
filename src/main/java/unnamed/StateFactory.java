package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Snapshot state in the one-argument forms the compiled screens call (Kotlin's default arguments
 * filled in), handed on to the runtime's SnapshotStateKt.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): observable state that compares values with equals. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** derivedStateOf(calculation): state recomputed when the states it reads change. */
    public static State derive(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** derivedStateOf over a supplier, kept as a BannerStateFlow (the sky backdrop's states). */
    public static BannerStateFlow derive(ValueSupplier3 calculation) {
        return new DerivedCell(SnapshotStateKt.derivedStateOf(calculation::get));
    }
}
