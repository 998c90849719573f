/*
 * Restarts a pill button's composition: the constructor captures the button's arguments and change
 * flags, and when Compose recomposes that scope it calls invoke with the composer, which draws the
 * button again with the same captured values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of a labelled button. Kind 3: PlayerUiKt.pillButton. */
public final class ButtonUpdate implements Function2 {
    public final String text;
    public final boolean highlighted;
    public final FocusHandle focusHandle;
    public final Callback onClick;
    public final int changed;
    public final byte kind;

    public ButtonUpdate(String text, boolean highlighted, FocusHandle focusHandle, Callback onClick, int changed, byte kind) {
        this.text = text;
        this.highlighted = highlighted;
        this.focusHandle = focusHandle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets the lowest bit, which Compose reads as a forced
        // recomposition; updateChangedFlags then turns the captured flags into the form a
        // restarted call expects.
        PlayerUiKt.pillButton(text, highlighted, focusHandle, onClick, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
