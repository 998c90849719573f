package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The defaults of CardComponents.Section's callbacks: kind 23 the initial-focus callback and kind
 * 27 the long click on an item; neither does anything.
 */
public final class DefaultItemLambda implements Function1, Function2 {
    public final byte kind;

    public DefaultItemLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
