package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The setup screen's content while a notice shows: its title and message, a button to type the
 * address (the sheet is hidden first) and, where pairing can still work, one back to pairing,
 * which clears the notice. onPaired is kept for the screen's restart and not called here.
 */
public final class NoticeContentLambda implements Function2 {
    private final SetupNotice shown;
    private final SheetController sheet;
    private final Function2 onPaired;
    private final MutableState notice;
    private final Function0 onManualEntry;

    public NoticeContentLambda(SetupNotice shown, SheetController sheet, Function2 onPaired, MutableState notice, Function0 onManualEntry) {
        this.shown = shown;
        this.sheet = sheet;
        this.onPaired = onPaired;
        this.notice = notice;
        this.onManualEntry = onManualEntry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 backToPairing = null;
        if (shown.canPair) {
            backToPairing = () -> {
                notice.setValue(null);
                return Unit.INSTANCE;
            };
        }
        SetupVisualsKt.messagePanel(shown.title, shown.message, "Type the address", sheet.wrap(onManualEntry),
                shown.canPair ? "Pair a phone instead" : null, backToPairing, composer, 0);
        return Unit.INSTANCE;
    }
}
