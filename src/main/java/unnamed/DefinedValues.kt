package unnamed

import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver

/** What an image request set itself (Coil's ImageRequest.Defined); null where it left the default. */
class DefinedValues(defined: ImageRequest.Defined) {
    @JvmField
    val size: SizeResolver? = defined.sizeResolver

    @JvmField
    val scale: Scale? = defined.scale

    @JvmField
    val precision: Precision? = defined.precision
}
