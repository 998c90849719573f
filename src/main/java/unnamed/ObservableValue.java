package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/** Compose's snapshot MutableState (mutableStateOf with a policy) under the name the callers use. */
public class ObservableValue extends SnapshotMutableStateImpl {
    public ObservableValue(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
