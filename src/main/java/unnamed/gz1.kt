package unnamed

import android.graphics.Bitmap
import coil3.Extras
import coil3.request.allowHardware
import coil3.request.allowRgb565
import coil3.request.bitmapConfig

// Image request extras keys.
object gz1 {
    @JvmField
    val b: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    @JvmField
    val g: Extras.Key<Boolean> = Extras.Key.allowHardware

    @JvmField
    val h: Extras.Key<Boolean> = Extras.Key.allowRgb565

    // useExistingImageAsPlaceholder: when set, a request without a placeholder keeps showing the
    // image already on screen. Off by default.
    @JvmField
    val l: Extras.Key<Boolean> = Extras.Key(false)
}
