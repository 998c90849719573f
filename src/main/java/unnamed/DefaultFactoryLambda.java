package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of a composition local (kind 18: the overlay's focus state, a state holding false). */
public final class DefaultFactoryLambda implements Function0 {
    public final byte kind;

    public DefaultFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
