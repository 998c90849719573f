package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 of objects, as SuspendTaskLambda's suspend lambdas implement it. */
public interface BinaryCallable extends Function2<Object, Object, Object> {
}
