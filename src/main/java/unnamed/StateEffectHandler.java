/*
 * Lifecycle observer that ties an effect to resume and pause. On ON_RESUME (ordinal 2) it runs
 * reducer on scope and keeps the result in holder.j. On ON_PAUSE (ordinal 3) it runs that result's
 * pause effect. Every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

public final class StateEffectHandler implements LifecycleEventObserver {
	public final ScopeWrapper scope;
	public final c24 holder;
	public final pj1 reducer;

	public StateEffectHandler(ScopeWrapper scope, c24 holder, pj1 reducer) {
		this.scope = scope;
		this.holder = holder;
		this.reducer = reducer;
	}

	@Override
	public final void onStateChanged(LifecycleOwner event, Lifecycle.Event kind) {
		switch (kind.ordinal()) {
            case 2:
                this.holder.j = this.reducer.a(this.scope);
                return;
            case 3:
                LifecyclePauseOrDisposeEffectResult previous = (LifecyclePauseOrDisposeEffectResult) this.holder.j;
                // holder.j is cleared before the effect runs. A second pause with no resume in
                // between then finds null and runs nothing.
                this.holder.j = null;
                if (previous != null) {
                    previous.runPauseOrOnDisposeEffect();
                }
		}
	}
}
