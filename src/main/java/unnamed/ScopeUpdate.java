package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's ScopeUpdateScope as ComposeScope.endRestartGroup hands it out: the screens set
 * block (the composable's restart lambda) as a field. The runtime gets a restart lambda at once
 * that runs whatever block holds when the scope recomposes; updateScope sets block as well.
 */
public final class ScopeUpdate implements ScopeUpdateScope {
    public Function2 block;
    /** The restart lambda as the compiled screens set it (scope.d = ...); block is taken first. */
    public Function2 d;

    public ScopeUpdate(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 restart = block != null ? block : d;
            if (restart != null) {
                restart.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
