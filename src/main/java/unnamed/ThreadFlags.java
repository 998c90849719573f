package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * State shared between a runner thread and the code that watches it: changes happen while lock is
 * held; failure is what stopped the runner, stateFlow publishes its state.
 */
public final class ThreadFlags {
    public final Object lock = new Object();
    public Throwable failure;
    public final MutableStateFlow stateFlow;

    public ThreadFlags(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
