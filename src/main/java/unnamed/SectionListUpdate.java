/*
 * Keeps one showInfoRows call's arguments so the Compose runtime can repeat that call when its
 * scope is invalidated, passing the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of LicenceStatusScreens.showInfoRows (kind 8): calls it again with the same rows.
 */
public final class SectionListUpdate implements Function2 {
    private final ArrayList rows;
    private final Modifier modifier;
    /**
     * The caller's change flags, reused for every restart.
     */
    private final int changed;
    private final byte kind;

    public SectionListUpdate(ArrayList rows, Modifier modifier, int changed, byte kind) {
        this.rows = rows;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the repeated call to run its body instead of skipping it as
        // unchanged.
        LicenceStatusScreens.showInfoRows(rows, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
