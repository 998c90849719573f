package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (Kotlin's Function1): focus, key, draw and item callbacks. */
public interface Callback1 extends Function1<Object, Object> {
}
