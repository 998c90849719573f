package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The switched-on keys of a screen's toggles, as a flow the screen collects. */
public final class ToggleStates {
    private final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Collections.emptySet());

    /** The keys switched on, replaced as a whole on every change. */
    public StateFlow getEnabled() {
        return enabled;
    }

    public boolean isToggled(ToggleKey key) {
        return ((Set) enabled.getValue()).contains(key);
    }

    /** Switches key on or off; a call that changes nothing leaves the flow as it is. */
    public void setToggled(ToggleKey key, boolean on) {
        while (true) {
            Set current = (Set) enabled.getValue();
            if (current.contains(key) == on) {
                return;
            }
            Set next = new LinkedHashSet(current);
            if (on) {
                next.add(key);
            } else {
                next.remove(key);
            }
            if (enabled.compareAndSet(current, Collections.unmodifiableSet(next))) {
                return;
            }
        }
    }
}
