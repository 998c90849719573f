package unnamed;

public interface LifecycleCallbacks {
    /**
     * Every callback is optional. The default onAttach returns k85.a.
     */
    default Object onAttach(MachineContext machine) {
        return k85.a;
    }

    default void onStop() {
    }

    default void onDispose() {
    }

    default void start() {
    }
}
