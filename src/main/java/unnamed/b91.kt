package unnamed

import android.os.Bundle

// Bundle reads used by the saved-state registry.
object b91 {
    /** The selection-handle image cache MediaUtils.drawCachedContent draws into: bitmap, canvas, draw scope. */
    @JvmField
    var a: r9? = null

    @JvmField
    var b: o6? = null

    @JvmField
    var c: v30? = null

    @JvmStatic
    fun z(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun M(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

    @JvmStatic
    fun S(bundle: Bundle): Boolean = bundle.isEmpty
}
