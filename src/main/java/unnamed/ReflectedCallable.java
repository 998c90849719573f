package unnamed;

import kotlin.reflect.KFunction;

/** Kotlin's KFunction under the name the callers use. */
public interface ReflectedCallable<R> extends KFunction<R> {
}
