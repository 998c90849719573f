/*
 * Recomposition restart for PlayerUiKt.statusIndicator: invoke replays the call with the saved
 * text, ok flag, modifier and change flags on the composer Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.statusIndicator. */
public final class StatusPillUpdate implements Function2 {
    public final String text;
    public final boolean ok;
    public final Inset modifier;
    public final int changed;

    public StatusPillUpdate(String text, boolean ok, Inset modifier, int changed) {
        this.text = text;
        this.ok = ok;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ComposeScope.of wraps the untyped composer; the second argument is ignored.
        PlayerUiKt.statusIndicator(text, ok, modifier, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
