package unnamed

import coil3.size.Precision

/** Coil's Precision values. */
object PrecisionMode {
    /** The loaded size may differ from the requested one. */
    @JvmField
    val INEXACT: Precision = Precision.INEXACT
}
