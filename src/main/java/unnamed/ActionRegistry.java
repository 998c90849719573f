package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Receives selection results; results holds the last one submitted (null before any). */
public final class ActionRegistry {
    public final MutableStateFlow results = StateFlowKt.MutableStateFlow(null);

    public void submit(SelectResult result) {
        results.setValue(result);
    }
}
