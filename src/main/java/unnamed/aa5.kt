@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.util.VALID_TRANSFORMATION_CONFIGS
import coil3.util.height
import coil3.util.width

object aa5 {
    // Bitmap configs that transformations can produce.
    @JvmField
    val a: Array<Bitmap.Config> = VALID_TRANSFORMATION_CONFIGS

    /** Coil's Drawable.width: the bitmap's width for a BitmapDrawable, else the intrinsic width. */
    @JvmStatic
    fun b(drawable: Drawable): Int = drawable.width

    /** Coil's Drawable.height, likewise. */
    @JvmStatic
    fun a(drawable: Drawable): Int = drawable.height
}
