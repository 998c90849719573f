@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.size.Size
import coil3.util.HardwareBitmapService
import coil3.util.Logger

// Whether hardware bitmaps may be used: a(size) on the main thread for a request of that size,
// c() on a worker thread.
interface er1 {
    fun a(size: Size): Boolean

    fun c(): Boolean

    companion object {
        // Coil's own policy for this device (on API 26 and 27 it limits file descriptors).
        @JvmStatic
        fun coil(logger: Logger?): er1 {
            val service = HardwareBitmapService(logger)
            return object : er1 {
                override fun a(size: Size): Boolean = service.allowHardwareMainThread(size)

                override fun c(): Boolean = service.allowHardwareWorkerThread()
            }
        }
    }
}
