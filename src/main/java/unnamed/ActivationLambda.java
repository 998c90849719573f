package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the playlist form while a pairing code is on offer (kind 15): an open sheet closes
 * first; with none open, back goes to the pairing code.
 */
public final class ActivationLambda implements Function0 {
    private final SheetController sheet;
    private final Function0 onPairingCode;
    private final byte kind;

    public ActivationLambda(SheetController sheet, Function0 onPairingCode, byte kind) {
        this.sheet = sheet;
        this.onPairingCode = onPairingCode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(sheet.visible)) {
            sheet.onHide.get();
        } else {
            onPairingCode.invoke();
        }
        return Unit.INSTANCE;
    }
}
