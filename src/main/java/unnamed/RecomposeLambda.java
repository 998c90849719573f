package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a content holder's render: kind 3 renders the ComposableContentHolder again in
 * the same scope with the caller's changed bits marked as a restart.
 */
public final class RecomposeLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object target;
    private final Object scope;

    public RecomposeLambda(byte kind, int changed, Object target, Object scope) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ComposableContentHolder) target).render((LazyItemScope) scope, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
