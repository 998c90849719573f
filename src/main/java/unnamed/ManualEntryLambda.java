/*
 * Compose content block that draws the manual-entry panel from the stored title, text and focus
 * requester, and passes both callbacks through the sheet controller's wrap.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of showManualEntry (kind 2): title, text and the Continue and Back buttons; either one
 * hides the sheet before it acts.
 */
public final class ManualEntryLambda implements Function2 {
    private final String title;
    private final String text;
    private final SheetController sheet;
    private final Function0 onBack;
    private final FocusRequester focusRequester;
    private final Function0 onSubmit;
    private final byte kind;

    public ManualEntryLambda(String title, String text, SheetController sheet, Function0 onBack, FocusRequester focusRequester,
            Function0 onSubmit, byte kind) {
        this.title = title;
        this.text = text;
        this.sheet = sheet;
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.onSubmit = onSubmit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Changed flags whose low two bits equal 2 mean nothing this block reads has changed, so
        // when the composer is also skipping, the earlier output is kept and nothing is redrawn.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 0 passes no changed bits, so the panel compares its arguments itself.
            SetupVisualsKt.manualEntryPanel(title, text, sheet.wrap(onBack), sheet.wrap(onSubmit), focusRequester, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
