@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.util.HardwareBitmapService

object fr1 {
    // True when Coil never allows hardware bitmaps here: below API 26, or on a device it blocks.
    @JvmField
    val a: Boolean = !HardwareBitmapService(null).allowHardwareWorkerThread()
}
