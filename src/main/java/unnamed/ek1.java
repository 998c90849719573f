package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under its obfuscated name: g(x, y, z) is invoke(x, y, z). The screens' scoped
 * content lambdas take it as (receiver, composer, changed flags).
 */
public interface ek1 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
