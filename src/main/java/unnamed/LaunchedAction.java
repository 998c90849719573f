/*
 * nj1 action that starts a load. b sets isLoading to true and clears errorState, then hands scope
 * and a new LaunchedActionBlock to tu.z. The block receives the action, onSuccess, key,
 * repository, result and both state holders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchedAction implements nj1 {
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorState;
    public final nj1 action;
    public final pj1 onSuccess;
    public final String key;
    public final AppServices repository;
    public final MutableState result;

    public LaunchedAction(CoroutineScope scope, MutableState isLoading, MutableState errorState, nj1 action, pj1 onSuccess, String key, AppServices repository, MutableState result) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.action = action;
        this.onSuccess = onSuccess;
        this.key = key;
        this.repository = repository;
        this.result = result;
    }

    @Override
    public final Object b() {
        // Both states are written before tu.z is called. This means loading shows and any old
        // error is gone from the moment b returns.
        this.isLoading.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        tu.z(
                this.scope,
                null,
                null,
                new LaunchedActionBlock(this.action, this.onSuccess, this.key, this.repository, this.result, this.isLoading, this.errorState, null),
                3);
        return Unit.INSTANCE;
    }
}
