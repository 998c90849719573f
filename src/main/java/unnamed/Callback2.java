package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback (Kotlin's Function2). One that ignores its arguments overrides only
 * invoke(): the two-argument call runs it and gives Unit.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
    default void invoke() {
    }

    @Override
    default Object invoke(Object first, Object second) {
        invoke();
        return Unit.INSTANCE;
    }
}
