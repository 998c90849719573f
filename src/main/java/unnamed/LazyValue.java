package unnamed;

/**
 * A Kotlin Lazy under the project's name, so it can be handed to library code.
 */
public interface LazyValue extends kotlin.Lazy {
}
