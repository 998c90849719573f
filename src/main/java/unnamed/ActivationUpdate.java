/*
 * Redraws the activation screen when Compose restarts its scope. The constructor captures the
 * screen's modifier, title, body, action and the caller's changed bits, and invoke calls
 * showActivationScreen again with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showActivationScreen.
 */
public final class ActivationUpdate implements Function2 {
    private final Modifier modifier;
    private final String title;
    private final String body;
    private final Function0 action;
    private final int changed;

    public ActivationUpdate(Modifier modifier, String title, String body, Function0 action, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.body = body;
        this.action = action;
        this.changed = changed;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit, which Compose treats as forcing the call, and passing the result
        // through updateChangedFlags makes the redraw run as a restart instead of reusing the
        // caller's original changed bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showActivationScreen(modifier, title, body, action, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
