/*
 * Re-invokes one of two player row composables with the stored retry lambda and the saved changed
 * flags. Kind 0 picks primaryRow and any other value picks secondaryRow. In both cases the lowest
 * flag bit is set before the flags pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRow implements Function2 {
    public final byte kind;
    public final ComposableLambda $retry;
    public final int $$changed;

    public ActionRow(ComposableLambda retry, int changed, byte kind) {
        this.kind = kind;
        this.$retry = retry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        int flags = this.$$changed;
        ComposableLambda retry = this.$retry;
        ComposeScope scope = ComposeScope.of(composer);
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                PlayerWidgets.primaryRow(retry, scope, ComposerUtils.updateChangedFlags(flags | 1));
                return unit;
            default:
                PlayerWidgets.secondaryRow(retry, scope, ComposerUtils.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
