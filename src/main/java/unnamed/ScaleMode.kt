/*
 * Exposes Coil's FIT and FILL scales as static fields for Java callers.
 */
package unnamed

import coil3.size.Scale

/** Coil's Scale values. */
object ScaleMode {
    @JvmField
    val FIT: Scale = Scale.FIT

    @JvmField
    val FILL: Scale = Scale.FILL
}
