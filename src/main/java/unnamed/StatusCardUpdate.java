/*
 * Function2 that Compose runs to recompose LicenceStatusScreens.showStatusCard: invoke calls it
 * again with the stored url and modifier on the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of LicenceStatusScreens.showStatusCard (kind 0): calls it again with the same
 * address and modifier.
 */
public final class StatusCardUpdate implements Function2 {
    private final String url;
    private final Modifier modifier;
    private final int changed;
    private final byte kind;

    public StatusCardUpdate(String url, Modifier modifier, int changed, byte kind) {
        this.url = url;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the body to run again, and updateChangedFlags adjusts the stored change
        // flags for a restarted call.
        LicenceStatusScreens.showStatusCard(url, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
