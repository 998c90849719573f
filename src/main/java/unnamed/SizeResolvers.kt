package unnamed

import coil3.size.SizeResolver

object SizeResolvers {
    /** Loads at the image's original size (Coil's SizeResolver.ORIGINAL). */
    @JvmField
    val ORIGINAL: SizeResolver = SizeResolver.ORIGINAL
}
