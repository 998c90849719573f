/*
 * Re-runs PlayerUiKt.transportButton with the label, flags, focus handle, click callback and bit
 * masks captured at its first call. Compose invokes it when that button's scope has to be composed
 * again; the second argument it receives goes unused.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.transportButton. */
public final class ActionSurfaceUpdate implements Function2 {
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean primary;
    public final FocusHandle focusHandle;
    public final Callback onClick;
    public final int changed;
    public final int defaults;

    public ActionSurfaceUpdate(String label, String description, boolean enabled, boolean focusable, boolean primary, FocusHandle focusHandle, Callback onClick, int changed, int defaults) {
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.focusable = focusable;
        this.primary = primary;
        this.focusHandle = focusHandle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is added to the stored flags before updateChangedFlags, so the restarted call runs
        // instead of skipping. The defaults mask goes through unchanged, so the same parameters
        // keep their defaults.
        PlayerUiKt.transportButton(label, description, enabled, focusable, primary, focusHandle, onClick, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
