/*
 * Exposes Coil's transformations request-extras key as a static field for Java.
 */
package unnamed

import coil3.Extras
import coil3.request.transformations
import coil3.transform.Transformation

object fz1 {
    @JvmField
    val a: Extras.Key<List<Transformation>> = Extras.Key.transformations
}
