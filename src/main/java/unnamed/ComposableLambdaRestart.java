package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a ComposableLambdaImpl2 call with arguments: when its scope is recomposed it
 * renders the lambda again with the same arguments and the caller's changed bits, marked as a
 * restart (bit 0).
 */
public final class ComposableLambdaRestart implements Function2 {
    private final ComposableLambdaImpl2 lambda;
    private final int changed;
    private final Object[] args;

    public ComposableLambdaRestart(ComposableLambdaImpl2 lambda, int changed, Object... args) {
        this.lambda = lambda;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
        Object[] a = args;
        switch (a.length) {
            case 1:
                lambda.renderWithValue(a[0], c, flags);
                break;
            case 2:
                lambda.renderWithPair(a[0], a[1], c, flags);
                break;
            case 3:
                lambda.renderWithTriple(a[0], a[1], a[2], c, flags);
                break;
            default:
                lambda.renderWithFlag(a[0], (Boolean) a[1], a[2], a[3], a[4], c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
