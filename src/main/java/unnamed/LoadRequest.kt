package unnamed

import coil3.Image
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import coil3.target.Target


/** A Coil ImageRequest with what it set itself (defined) as fields, for Java callers. */
class LoadRequest(@JvmField val request: ImageRequest) {
    @JvmField
    val defined = DefinedValues(request.defined)

    companion object {
        /** A builder starting from request's values. */
        @JvmStatic
        fun newBuilder(request: LoadRequest): Builder = Builder(request.request)
    }

    /**
     * Coil's ImageRequest.Builder with fields: build applies the ones set (non-null) over the request it
     * started from. callback's onImageStart receives the placeholder when the request starts.
     */
    class Builder(private val request: ImageRequest) {
        @JvmField
        var callback: ModuleHelper? = null

        @JvmField
        var sizeResolver: SizeResolver? = null

        @JvmField
        var scale: Scale? = null

        @JvmField
        var precision: Precision? = null

        @JvmField
        var placeholder: EmptyImages? = null

        @JvmField
        var error: EmptyImages? = null

        @JvmField
        var fallback: EmptyImages? = null

        fun build(): LoadRequest {
            val builder = request.newBuilder()
            callback?.let { start ->
                builder.target(object : Target {
                    override fun onStart(placeholder: Image?) {
                        start.onImageStart(placeholder)
                    }
                })
            }
            sizeResolver?.let { builder.size(it) }
            scale?.let { builder.scale(it) }
            precision?.let { builder.precision(it) }
            placeholder?.let { builder.placeholder(it.factory) }
            error?.let { builder.error(it.factory) }
            fallback?.let { builder.fallback(it.factory) }
            return LoadRequest(builder.build())
        }
    }
}
