package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Defaults of the setup screen, by kind: 12 makes the saved notice state (empty: no notice), 13 is
 * the focus hook used when a caller gives none and does nothing.
 */
public final class DefaultStateLambda implements Function0 {
    private final byte kind;

    public DefaultStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            return StateFactory.mutableStateOf(null);
        }
        return Unit.INSTANCE;
    }
}
