/*
 * This restart lambda runs PlayerUiKt.notice again with the captured text and modifier, whatever
 * its kind.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of a text and a modifier. Kind 1: PlayerUiKt.notice. */
public final class LabelUpdate implements Function2 {
    public final String text;
    public final Inset modifier;
    public final int changed;
    public final byte kind;

    public LabelUpdate(String text, Inset modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The untyped composer is wrapped by ComposeScope.of before notice receives it. The stored
        // changed flags get bit 1 set so the call runs rather than skips.
        PlayerUiKt.notice(text, modifier, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
