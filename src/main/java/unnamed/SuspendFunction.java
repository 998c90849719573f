package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1). apply is the same call under the name some
 * callers use.
 */
public interface SuspendFunction extends Function1 {
    default Object apply(Object input) {
        return invoke(input);
    }
}
