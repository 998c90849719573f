package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block of a LaunchedEffect that moves focus to a screen's first control once it is shown.
 * It never suspends, so it returns its result at once. Kind 1 requests focus from the requester.
 */
public final class LambdaState implements Function2 {
    private final FocusRequester requester;
    private final Object extra;
    private final byte kind;

    public LambdaState(FocusRequester requester, Object extra, byte kind) {
        this.requester = requester;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1) {
            // A requester not yet attached to a node throws; the screen then keeps its focus.
            try {
                requester.requestFocus();
            } catch (IllegalStateException notAttached) {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
