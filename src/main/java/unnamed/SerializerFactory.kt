package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Supplies a child serializer lazily, chosen by kind: 25 gives ItemKind's, 26 the list of
 * episodes.
 */
class SerializerFactory(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        25 -> ItemKind.serializer()
        26 -> ListSerializer(Episode.serializer())
        else -> throw IllegalArgumentException("No serializer of kind $kind")
    }
}
