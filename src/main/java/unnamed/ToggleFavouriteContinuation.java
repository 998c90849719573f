/*
 * A coroutine body that publishes enabled && flag to the view model's hasError state flow. Each
 * run of h makes a fresh copy bound to the given completion and runs it with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Coroutine: sets the view model's flag to whether both conditions hold. */
public final class ToggleFavouriteContinuation extends zv4 implements dk1 {
    public final BrowseViewModel viewModel;
    public final boolean enabled;
    public final boolean flag;

    public ToggleFavouriteContinuation(BrowseViewModel browseViewModel, boolean enabled, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browseViewModel;
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final Object h(Object object, Object object2) {
        ValueProvider valueProvider = (ValueProvider) object;
        // n builds a new instance carrying the same view model and both booleans.
        ToggleFavouriteContinuation continuation = (ToggleFavouriteContinuation) n((Continuation) object2, valueProvider);
        Unit unit = Unit.INSTANCE;
        // r's result is dropped and Unit is returned. r does only a synchronous write, so the work
        // is done before h returns.
        continuation.r(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new ToggleFavouriteContinuation(this.viewModel, this.enabled, this.flag, continuation);
    }

    @Override
    public final Object r(Object obj) {
        // A failed result is rethrown before the state flow is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled && this.flag;
        MutableStateFlow mutableStateFlow = this.viewModel.hasError;
        Boolean message = z;
        // For example, enabled true with flag false publishes false. Setting a value equal to the
        // current one does not notify collectors.
        mutableStateFlow.setValue(message);
        return Unit.INSTANCE;
    }
}
