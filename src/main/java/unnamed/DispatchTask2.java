/*
 * An undo action that serves several unrelated owners, chosen by the kind byte given at
 * construction; calling a() runs the release for that kind. Kind 0 detaches back-press handling,
 * kind 1 removes one animation state from a transition, and kind 2 records an item as previously
 * composed. Any other kind removes a lifecycle observer from its owner. Both objects are cast per
 * kind, so each constructor call must pass them in the order its case expects.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchTask2 implements qy0 {

    public final byte kind;
    public final Object obj1;
    public final Object obj2;

    public DispatchTask2(Object obj1, Object obj2, byte kind) {
        this.kind = kind;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public final void a() {
        byte kind = this.kind;
        // The locals swap the fields: local obj2 is the constructor's first object and local obj1
        // its second.
        Object obj1 = this.obj2;
        Object obj2 = this.obj1;
        switch (kind) {
            case 0:
                {
                    BackDispatchers p0 = (BackDispatchers) obj2;
                    EnabledController p1 = (EnabledController) obj1;
                    // When a host is set, removing the enabled dispatcher is enough. Otherwise,
                    // when a dispatcher exists, every listener is closed and every registered
                    // callback removed before both lists are cleared. With neither set, the
                    // unreachable-state error is raised.
                    if (p0.host != null) {
                        p1.enabledDispatcher.remove();
                    } else if (p0.dispatcher != null) {
                        EventSource selectionState = p1.enabledUpdateListener;
                        ArrayList items = selectionState.items;
                        CopyOnWriteArrayList listeners = selectionState.listeners;
                        Iterator it = listeners.iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            ResourceUtils.closeResource((AutoCloseable) it.next());
                        }
                        listeners.clear();
                        // Size is read once before the loop, and items is cleared only after every
                        // callback has been removed.
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            ((OnBackPressedCallback) item).remove();
                        }
                        items.clear();
                    } else {
                        Logger3.illegalState("Unreachable");
                    }
                    return;
                }
            case 1:
                {
                    PulseTransition l12 = (PulseTransition) obj2;
                    InfiniteTransition.TransitionAnimationState p12 = (InfiniteTransition.TransitionAnimationState) obj1;
                    l12.animations.remove(p12);
                    return;
                }
            case 2:
                LazyItemKeys target = (LazyItemKeys) obj2;
                target.previouslyComposed.add(obj1);
                return;
            default:
                LifecycleOwner owner = (LifecycleOwner) obj2;
                LifecycleObserver value = (LifecycleObserver) obj1;
                owner.getLifecycle().removeObserver(value);
                return;
        }
    }
}
