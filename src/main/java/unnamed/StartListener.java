/*
 * Emits Unit into a shared flow on each lifecycle start. tryEmit does not suspend, so if the flow
 * cannot take the value, that signal is dropped.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

public final class StartListener implements DefaultLifecycleObserver {
    public final MutableSharedFlow target;

    public StartListener(final MutableSharedFlow target) {
        super();
        this.target = target;
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        this.target.tryEmit(Unit.INSTANCE);
    }
}
