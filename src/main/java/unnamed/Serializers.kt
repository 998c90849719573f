package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The built-in serializers under the names the Kotlin files use; Java callers import
// kotlinx.serialization.internal.StringSerializer/LongSerializer directly.
val StringSerializer: KSerializer<String> = String.serializer()

val LongSerializer: KSerializer<Long> = Long.serializer()
