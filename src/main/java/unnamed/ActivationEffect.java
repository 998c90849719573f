package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The block of the LaunchedEffect keyed by the licence state's activated flag: once the device is
 * activated it hands on to onActivated (the screen's way out). It never suspends.
 */
public final class ActivationEffect implements Function2 {
    private final Function0 onActivated;
    private final State state;
    private final Object extra;
    private final byte kind;

    public ActivationEffect(Function0 onActivated, State state, Object extra, byte kind) {
        this.onActivated = onActivated;
        this.state = state;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LicenseState current = (LicenseState) state.getValue();
        if (Boolean.TRUE.equals(current.activated)) {
            onActivated.invoke();
        }
        return Unit.INSTANCE;
    }
}
