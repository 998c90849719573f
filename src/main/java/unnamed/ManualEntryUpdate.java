/*
 * Recompose-scope callback that reruns showManualEntry with the arguments captured from the first
 * call, so only this scope recomposes when state it read changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of showManualEntry.
 */
public final class ManualEntryUpdate implements Function2 {
    private final String title;
    private final String text;
    private final SheetController sheet;
    private final Function0 onBack;
    private final Function0 onSubmit;
    private final int changed;

    public ManualEntryUpdate(String title, String text, SheetController sheet, Function0 onBack, Function0 onSubmit, int changed) {
        this.title = title;
        this.text = text;
        this.sheet = sheet;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }


    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 forces the rerun not to skip, and updateChangedFlags turns the stored bits
        // into ones that are valid for this new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SetupScreensKt.showManualEntry(title, text, sheet, onBack, onSubmit, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
