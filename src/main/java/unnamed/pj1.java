package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its obfuscated name: a(x) is invoke(x).
 */
public interface pj1 extends Function1 {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
