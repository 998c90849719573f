@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.util.HardwareBitmapService
import coil3.util.ImmutableHardwareBitmapService

object fr1 {
    // True when Coil never allows hardware bitmaps here: below API 26, or on a device it blocks.
    @JvmField
    val a: Boolean = HardwareBitmapService(null).let {
        it is ImmutableHardwareBitmapService && !it.allowHardwareWorkerThread()
    }
}
