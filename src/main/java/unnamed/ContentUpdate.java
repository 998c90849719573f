/*
 * Holds one content holder's slot content and change flags. When Compose restarts that holder,
 * invoke calls whichever of the two setup-screen holders registered it, with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the setup screens' content holders: kind 0 is showBoundedContent, any other
 * showEmptyState.
 */
public final class ContentUpdate implements Function2 {
    private final Function2 content;
    private final int changed;
    private final byte kind;

    public ContentUpdate(Function2 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit (1) is set so the restarted holder runs. The flags are computed once
        // because both branches take the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            SetupScreensKt.showBoundedContent(content, (Composer) composer, flags);
        } else {
            SetupScreensKt.showEmptyState(content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
