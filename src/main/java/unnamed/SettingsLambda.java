package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The setup screens' small state callbacks, each over one MutableState, by kind: 14 shows the
 * sheet and 15 hides it (sheet visibility), 16 clears the notice so pairing runs again and 17
 * switches to the type-it-in notice (notice), 18 turns the sheet over (the settings' playlist
 * form), 19 reads the tab whose chip takes focus back (selected tab).
 */
public final class SettingsLambda implements Function0, ValueSupplier3 {
    private final MutableState state;
    private final byte kind;

    public SettingsLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(SetupNotice.MANUAL_ENTRY);
                return Unit.INSTANCE;
            case 18:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                return Unit.INSTANCE;
            default:
                return state.getValue();
        }
    }

    @Override
    public Object get() {
        return invoke();
    }
}
