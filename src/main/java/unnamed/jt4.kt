/*
 * Exposes kotlinx.serialization's built-in String serializer to Java as a plain static field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The String serializer.
object jt4 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
