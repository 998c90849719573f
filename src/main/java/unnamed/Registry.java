package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a lifecycle registry while it moves its observers: targetState is the state they
 * move towards, events the stack of states that observers being dispatched to are passing
 * through, isDone set once a newer event makes the current pass moot, observers the registered
 * observers with their states.
 */
public final class Registry {
    public Lifecycle.State targetState;
    public final List events = new ArrayList();
    public boolean isDone;
    public final FastSafeIterableMap<LifecycleObserver, LifecycleRegistry.ObserverWithState> observers = new FastSafeIterableMap<>();

    public Registry(Lifecycle.State targetState) {
        this.targetState = targetState;
    }
}
