/*
 * Keeps every argument of one showToggleRow call. When Compose invokes it with a composer, it
 * passes them back unchanged and ignores the second argument. The stored changed bits are adjusted
 * for a restart first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showToggleRow: calls it again with the same arguments, defaults mask and the
 * caller's changed bits marked as a restart.
 */
public final class ToggleRowUpdate implements Function2 {
    private final String title;
    private final String subtitle;
    private final Function1 onClick;
    private final String hint;
    private final Modifier modifier;
    private final boolean secret;
    private final int keyboardType;
    private final Function0 onSubmit;
    /**
     * The changed bits of the first call. They are adjusted on each replay, never replaced.
     */
    private final int changed;
    /**
     * The mask of arguments left at their defaults, passed back as it is so that showToggleRow
     * fills in the same defaults again.
     */
    private final int defaults;

    public ToggleRowUpdate(String title, String subtitle, Function1 onClick, String hint, Modifier modifier, boolean secret, int keyboardType, Function0 onSubmit, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.hint = hint;
        this.modifier = modifier;
        this.secret = secret;
        this.keyboardType = keyboardType;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit before updateChangedFlags is applied, so the replay counts
        // as a forced call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order must match showToggleRow's parameters: composer and flags follow
        // onSubmit, and the defaults mask comes last.
        SetupScreensKt.showToggleRow(title, subtitle, onClick, hint, modifier, secret, keyboardType, onSubmit, (Composer) composer, flags,
                defaults);
        return Unit.INSTANCE;
    }
}
