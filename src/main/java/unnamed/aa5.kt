@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.Bitmap
import coil3.util.VALID_TRANSFORMATION_CONFIGS

object aa5 {
    // Bitmap configs that transformations can produce.
    @JvmField
    val a: Array<Bitmap.Config> = VALID_TRANSFORMATION_CONFIGS
}
