package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the screens' composables, picked by kind: each recomposes its function with
 * the arguments it was called with. Kind 1: TextDirectionUtilsKt.ProvideDefaultLayoutDirection.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 1:
            default:
                TextDirectionUtilsKt.ProvideDefaultLayoutDirection((ComposableLambdaImpl2) first, ComposeScope.of(composer),
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
