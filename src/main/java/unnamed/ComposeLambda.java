/*
 * Kotlin function type that takes three arguments and returns a result.
 */
package unnamed;

import kotlin.Function;

public interface ComposeLambda extends Function {

    Object invoke(Object first, Object second, Object third);
}
