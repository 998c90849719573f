package unnamed;

/** Kotlin's Function marker (any function value) under the name the callers use. */
public interface CallbackBase<R> extends kotlin.Function<R>, FunctionMarker<R> {
}
