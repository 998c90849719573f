package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface LifecycleCallbacks {
    /**
     * Every callback is optional. The default onAttach returns Unit.INSTANCE.
     */
    default Object onAttach(Continuation machine) {
        return Unit.INSTANCE;
    }

    default void onStop() {
    }

    default void onDispose() {
    }

    default void start() {
    }
}
