package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its obfuscated name: b() is invoke().
 */
public interface nj1 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
