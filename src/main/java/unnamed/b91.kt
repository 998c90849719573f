package unnamed

import android.os.Bundle

// Bundle reads used by the saved-state registry.
object b91 {
    @JvmStatic
    fun z(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    fun M(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

    @JvmStatic
    fun S(bundle: Bundle): Boolean = bundle.isEmpty
}
