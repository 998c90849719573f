package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the pairing flow when pairing is not available (kind 1): a short explanation and a
 * button that asks the session for a code again (the sheet is hidden first, then onRetry runs).
 */
public final class RetryContentLambda implements Function2 {
    private final SheetController sheet;
    private final PairingSession session;
    private final Function0 onRetry;
    private final byte kind;

    public RetryContentLambda(SheetController sheet, PairingSession session, Function0 onRetry, byte kind) {
        this.sheet = sheet;
        this.session = session;
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 retry = sheet.wrap(() -> {
            session.start();
            onRetry.invoke();
            return Unit.INSTANCE;
        });
        SetupVisualsKt.messagePanel("Pairing is not available right now",
                "The pairing service did not answer. Try again in a moment, or type the playlist address.", "Try again", retry, null, null,
                composer, 0);
        return Unit.INSTANCE;
    }
}
