/*
 * Re-runs showCaption with the captured caption and modifier when Compose restarts its recompose
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showCaption.
 */
public final class CaptionUpdate implements Function2 {
    private final String caption;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public CaptionUpdate(String caption, Modifier modifier, int changed, byte kind) {
        this.caption = caption;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the original changed flags before updateChangedFlags adapts them for the
        // restarted call. The block's own second argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showCaption(caption, modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
