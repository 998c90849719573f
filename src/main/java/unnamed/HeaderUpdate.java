/*
 * Holds the arguments of one showHeader call so Compose can run that call again when its scope is
 * invalidated: invoke receives the Composer and passes the saved callback and focus requester back
 * to showHeader.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showHeader.
 */
public final class HeaderUpdate implements Function2 {
    private final byte kind;
    private final int changed;
    private final Function0 onSettings;
    private final FocusRequester focusRequester;

    public HeaderUpdate(byte kind, int changed, Function0 onSettings, FocusRequester focusRequester) {
        this.kind = kind;
        this.changed = changed;
        this.onSettings = onSettings;
        this.focusRequester = focusRequester;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved flags before updateChangedFlags, so the rerun is treated as
        // forced rather than skipped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showHeader(onSettings, focusRequester, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
