package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a composition local (kind 1: whether the screen is shown in an overlay, false). */
public final class DefaultValueLambda implements Function0 {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
