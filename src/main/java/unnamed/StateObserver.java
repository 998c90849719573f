/*
 * Waits for the first ON_START and then removes itself, so it acts only once. It then asks the
 * registry to run LegacySavedStateHandleController.OnRecreation on the next recreation. Other
 * lifecycle events are ignored.
 */
package unnamed;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/** Waits for the lifecycle to start, then asks the registry to recreate saved-state handles. */
public final class StateObserver implements LifecycleEventObserver {
    private final SavedStateRegistry registry;
    private final Lifecycle lifecycle;

    public StateObserver(SavedStateRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }
}
