package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the pairing flow when no code could be had (kind 0): the reason and a button that
 * asks the session for a new code (the sheet is hidden first, then onRetry runs).
 */
public final class FailedContentLambda implements Function2 {
    private final PairingFailed status;
    private final SheetController sheet;
    private final PairingSession session;
    private final Function0 onRetry;
    private final byte kind;

    public FailedContentLambda(PairingFailed status, SheetController sheet, PairingSession session, Function0 onRetry, byte kind) {
        this.status = status;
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
        SetupVisualsKt.messagePanel("Pairing did not start", status.message, "Try again", retry, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
