package unnamed;

import kotlin.reflect.KCallable;

/**
 * Kotlin's KCallable under the name Stampable (KProperty, the element type of the delegated
 * property tables) extends.
 */
public interface Timed extends KCallable {
}
