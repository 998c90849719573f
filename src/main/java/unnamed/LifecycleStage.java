package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events the guide acts on (Lifecycle.Event). */
public enum LifecycleStage {
    ON_START(Lifecycle.Event.ON_START),
    ON_STOP(Lifecycle.Event.ON_STOP);

    public final Lifecycle.Event event;

    LifecycleStage(Lifecycle.Event event) {
        this.event = event;
    }
}
