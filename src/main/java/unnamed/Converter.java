/*
 * Contract for producing a result object from a coroutine Continuation passed to convert.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Converter {
    Object convert(Continuation value);
}
