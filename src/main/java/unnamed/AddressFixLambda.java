package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Correct the address" (kind 12): puts the suggested address into the setup form in place of the
 * typed one (the playlist URL on the M3U tab, the server otherwise) and clears the form's message.
 */
public final class AddressFixLambda implements Function0 {
    private final AddressFix fix;
    private final MutableState form;
    private final MutableState message;
    private final byte kind;

    public AddressFixLambda(AddressFix fix, MutableState form, MutableState message, byte kind) {
        this.fix = fix;
        this.form = form;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PortalFormState current = (PortalFormState) form.getValue();
        form.setValue(current.withAddress(fix.fixed));
        message.setValue(null);
        return Unit.INSTANCE;
    }
}
