/*
 * Keeps the arguments of one of two player composables and, when Compose restarts that scope,
 * calls the composable again with them. kind picks which one, and subject and handle are cast to
 * that composable's types, so a mismatched kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the player's bottom block. Kind 0: PlayerUiKt.scrubber (progress, focusable,
 * highlighted, onStep, onConfirm); kind 1: PlayerUiKt.upNextCard (next, actionable, enabled,
 * focusHandle, onClick).
 */
public final class ProgressUpdate implements Function2 {
    public final Object subject;
    public final boolean first;
    public final boolean second;
    public final Object handle;
    public final Callback onClick;
    public final int changed;
    public final byte kind;

    public ProgressUpdate(Object subject, boolean first, boolean second, Object handle, Callback onClick, int changed, byte kind) {
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.handle = handle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved mask before updateChangedFlags, so the restarted call
        // recomposes rather than skips.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 0 goes to scrubber; any other value goes to upNextCard.
        if (kind == 0) {
            PlayerUiKt.scrubber((ProgressInfo) subject, first, second, (Handler) handle, onClick, ComposeScope.of(composer), flags);
        } else {
            PlayerUiKt.upNextCard((NextUp) subject, first, second, (FocusHandle) handle, onClick, ComposeScope.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
