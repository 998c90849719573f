package unnamed;

import kotlin.jvm.functions.Function2;

public interface Condition
extends Inset {
    @Override
    default Object accept(Function2 function2, Object object) {
        return function2.invoke(object, this);
    }

    @Override
    default boolean evaluate(SuspendFunction suspendFunction) {
        // The function must return a non-null Boolean, or the cast or unboxing throws.
        return (Boolean)suspendFunction.apply(this);
    }
}
