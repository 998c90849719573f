package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazily read count of a list's semantics (kind 1: ProgressMetrics' rows along the scroll
 * axis, which a lazy list does not know ahead: -1, as Compose's list semantics give it).
 */
public final class LazySpanInit implements Function0 {
    public final ListScrollState state;
    public final byte kind;

    public LazySpanInit(ListScrollState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return -1;
    }
}
