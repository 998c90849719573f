/*
 * Compose calls this when the row's recompose scope is invalidated. It replays ChannelLockRow with
 * the arguments captured at first composition, so the row can redraw on its own without its parent
 * recomposing. The composer arrives untyped, and the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtils.ChannelLockRow (kind 2): draws the row again with the same arguments. */
public final class UpdateLambda implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean locked;
    private final Action0 onClick;
    private final int changed;

    public UpdateLambda(String title, String subtitle, boolean locked, Action0 onClick, int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.locked = locked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit in the saved changed flags, so the replayed call redraws
        // even though its arguments are unchanged. updateChangedFlags then adjusts those flags
        // before they reach ChannelLockRow.
        AppUtils.ChannelLockRow(title, subtitle, locked, onClick, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
