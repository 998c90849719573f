package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** kotlinx.serialization's plugin helpers under the name the callers use. */
object SerialHelpers {
    /** Throws MissingFieldException naming the required fields whose bits are clear in [seen]. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun throwMissingField(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }
}
