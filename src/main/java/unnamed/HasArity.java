package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Kotlin's FunctionBase (a function that reports its arity) under the name the callers use. */
public interface HasArity<R> extends FunctionBase<R> {
}
