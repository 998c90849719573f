/*
 * Draws the welcome screen's manual-entry button as a composable lambda: Compose calls invoke with
 * a composer and change flags, and it either skips the group or draws the button with the stored
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the welcome screen's action row (kind 11): the button that leaves pairing for typing
 * the address.
 */
public final class ButtonContentLambda implements Function2 {
    private final Function0 onManualEntry;
    private final byte kind;

    public ButtonContentLambda(Function0 onManualEntry, byte kind) {
        this.onManualEntry = onManualEntry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two flag bits equal 2, Compose has found the arguments unchanged; only
        // then, and if the composer allows skipping, is drawing the button again avoided.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SetupVisualsKt.manualEntryButton(onManualEntry, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
