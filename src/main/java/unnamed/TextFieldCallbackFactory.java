package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An edit of one setup form field, by kind: 1 the playlist address and 2 the guide address (M3U
 * tab), 3 the server, 4 the username, 5 the password and 6 the guide address (Xtream tab), 7 the
 * portal address (kept in the same field as the server) and 8 the MAC address. The typed text
 * replaces the field and a message about the last attempt is cleared.
 */
public final class TextFieldCallbackFactory implements Function1 {
    private final MutableState form;
    private final MutableState error;
    private final byte kind;

    public TextFieldCallbackFactory(MutableState form, MutableState error, byte kind) {
        this.form = form;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        PortalFormState current = (PortalFormState) form.getValue();
        PortalFields fields = current.fields;
        PortalFields edited;
        switch (kind) {
            case 1:
                edited = PortalFields.copy(fields, text, null, null, null, null, null, 62);
                break;
            case 2:
            case 6:
                edited = PortalFields.copy(fields, null, text, null, null, null, null, 61);
                break;
            case 3:
            case 7:
                edited = PortalFields.copy(fields, null, null, text, null, null, null, 59);
                break;
            case 4:
                edited = PortalFields.copy(fields, null, null, null, text, null, null, 55);
                break;
            case 5:
                edited = PortalFields.copy(fields, null, null, null, null, text, null, 47);
                break;
            default:
                edited = PortalFields.copy(fields, null, null, null, null, null, text, 31);
                break;
        }
        form.setValue(new PortalFormState(current.tab, edited));
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
