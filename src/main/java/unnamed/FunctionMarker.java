package unnamed;

/** Kotlin's Function marker as the settings screen casts its remembered function objects to it. */
public interface FunctionMarker<R> extends kotlin.Function<R> {
}
