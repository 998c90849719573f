package unnamed

import coil3.Image
import coil3.request.ImageRequest

/** An image factory for a request's placeholder, error or fallback slot. */
class EmptyImages(@JvmField val factory: (ImageRequest) -> Image?) {
    companion object {
        /** No image at all. */
        @JvmField
        val NONE = EmptyImages { null }
    }
}
