/*
 * Function2 that re-runs the Card composable with eight captured values. Each invocation casts its
 * first argument to a Composer, ignores the second, forwards the captured values with a recomputed
 * changed-flag word, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectChannelLambda implements Function2 {
    public final CardItem source;
    public final CardShape context;
    public final boolean flag;
    public final FocusRequester options;
    public final Function0 onValue;
    public final Function0 onError;
    public final Function1 onDone;
    public final int count;

    public CollectChannelLambda(CardItem source, CardShape context, boolean flag, FocusRequester options, Function0 onValue, Function0 onError, Function1 onDone, int count) {
        this.source = source;
        this.context = context;
        this.flag = flag;
        this.options = options;
        this.onValue = onValue;
        this.onError = onError;
        this.onDone = onDone;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        Composer composeScope = (Composer) scope;
        // OR-ing 1 sets bit 0 of the saved flags, the force bit in Compose's changed-flag
        // encoding, before updateChangedFlags adjusts them; for a count of 6 the input becomes 7.
        int changedSecondary = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        CardComponents.Card(source, context, flag, options, onValue, onError, onDone, composeScope, changedSecondary);
        return Unit.INSTANCE;
    }
}
