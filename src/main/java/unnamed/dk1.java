package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under its obfuscated name: h(x, y) is invoke(x, y).
 */
public interface dk1 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
