package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.foundation.layout.Arrangement;

/** Layout and modifier helpers under the compiled name: b is Arrangement.Top. */
public final class g45 {
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    private g45() {
    }

    /** Modifier.border(width dp, packed colour, shape) (Borders.border). */
    public static Modifier i(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /**
     * StateFlow.collectAsState(). The runtime's state there is produceState's, which is a
     * MutableState, the type the compiled callers hold it as.
     */
    public static MutableState q(StateFlow flow, Composer composer, int changed) {
        return (MutableState) ComposeCalls.collectAsState(flow, composer);
    }

    /** Modifier.focusable(enabled, interactionSource). */
    public static Modifier z(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }

    /** Modifier.focusTarget(): with focusProperties { canFocus = false } before it, a focus group. */
    public static Modifier y(Modifier modifier) {
        return FocusModifierKt.focusTarget(modifier);
    }
}
