package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

/**
 * Equality's helpers under their obfuscated name (O is Intrinsics.areEqual, N its form for a boxed
 * and a plain double).
 */
public class e42 extends Equality {
    public static boolean N(Double first, double second) {
        return first != null && first.doubleValue() == second;
    }

    /** Modifier.onFocusChanged with the compiled listener (a pj1 of the FocusState). */
    public static Modifier q0(Modifier modifier, pj1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    /** Modifier.padding(start, top, end, bottom) in dp; a set mask bit leaves that side at 0 (UiHelpers.padding). */
    public static Modifier v0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiHelpers.padding(modifier, start, top, end, bottom, mask);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void G0(String propertyName) {
        fail(propertyName);
    }
}
