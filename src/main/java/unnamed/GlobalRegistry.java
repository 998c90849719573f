package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The process-wide lifecycle (androidx ProcessLifecycleOwner). registry hands observers on to its
 * Lifecycle, so they see the app move between foreground (ON_START) and background (ON_STOP).
 */
public final class GlobalRegistry {
    public static final GlobalRegistry instance = new GlobalRegistry();
    public final Registry registry = new Registry();

    public static final class Registry {
        public void addListener(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }

        public void removeListener(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(observer);
        }
    }
}
