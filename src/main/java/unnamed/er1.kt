@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import coil3.size.Size
import coil3.util.HardwareBitmapService

typealias er1 = HardwareBitmapService

fun HardwareBitmapService.a(size: Size): Boolean = allowHardwareMainThread(size)

fun HardwareBitmapService.c(): Boolean = allowHardwareWorkerThread()
