package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A serial descriptor built from an ElementRegistry (the app's ClassSerialDescriptorBuilder):
 * kotlinx's own descriptor, built by buildSerialDescriptor with the registry's annotations and
 * elements (ProviderFactory2 kind 8, kotlin.Unit's OBJECT descriptor).
 */
@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class BuiltDescriptor(
    serialName: String,
    kind: SerialKind,
    elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    registry: ElementRegistry,
) : SerialDescriptor by buildSerialDescriptor(serialName, kind, *typeParameters.toTypedArray(), builder = {
    annotations = registry.values as List<Annotation>
    for (index in 0 until elementsCount) {
        element(registry.names[index] as String, registry.elements[index] as SerialDescriptor,
            registry.defaults[index] as List<Annotation>, registry.flags[index] as Boolean)
    }
}) {
    override fun toString(): String = "$serialName()"
}
