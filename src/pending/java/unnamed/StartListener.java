package unnamed;

import kotlin.Unit;

public final class StartListener implements LifecycleCallbacks {
    public final Signal target;

    public StartListener(final Signal target) {
        super();
        this.target = target;
    }

    /**
     * Emits Unit to target every time the lifecycle owner starts.
     */
    @Override
    public final void onStart(final LifecycleHost owner) {
        this.target.emit(Unit.INSTANCE);
    }
}
