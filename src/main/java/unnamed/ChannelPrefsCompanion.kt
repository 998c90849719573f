package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** ChannelPrefs' companion: its serializer, and the helpers its static parts call. */
class ChannelPrefsCompanion {
    fun serializer(): KSerializer<ChannelPrefs> = ChannelPrefsSerializer

    companion object {
        /** The serializer of each list field (ChannelPrefs.serializers slots 1 to 7). */
        @JvmStatic
        fun stringList(): KSerializer<List<String>> = ListSerializer(String.serializer())

        /** One step of a data-class hash: (hash of items + seed) * multiplier. */
        @JvmStatic
        fun combineHashList(seed: Int, multiplier: Int, items: List<*>): Int = (items.hashCode() + seed) * multiplier
    }
}

/** Kotlin callers' copy with named arguments; an argument left out keeps the field. */
fun ChannelPrefs.copy(
    curation: String = this.curation,
    hiddenChannels: List<*> = this.hiddenChannels,
    hiddenGroups: List<*> = this.hiddenGroups,
    keptChannels: List<*> = this.keptChannels,
    keptGroups: List<*> = this.keptGroups,
    keptPatterns: List<*> = this.keptPatterns,
    unkeptGroups: List<*> = this.unkeptGroups,
    groupOrder: List<*> = this.groupOrder,
): ChannelPrefs = ChannelPrefs(curation, hiddenChannels, hiddenGroups, keptChannels, keptGroups, keptPatterns, unkeptGroups, groupOrder)

/**
 * The stored form of ChannelPrefs: an object with curation and the seven string lists. A field
 * left out of the input takes its default ("hide", or an empty list); a field equal to its default
 * is written only when the format asks for defaults.
 */
object ChannelPrefsSerializer : KSerializer<ChannelPrefs> {
    private val names = listOf(
        "curation", "hiddenChannels", "hiddenGroups", "keptChannels", "keptGroups", "keptPatterns",
        "unkeptGroups", "groupOrder",
    )

    @Suppress("UNCHECKED_CAST")
    private fun listAt(index: Int): KSerializer<List<String>> =
        ChannelPrefs.serializers[index].value as KSerializer<List<String>>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.ChannelPrefs") {
        element("curation", String.serializer().descriptor, isOptional = true)
        for (i in 1 until names.size) element(names[i], listAt(i).descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ChannelPrefs = decoder.decodeStructure(descriptor) {
        var flags = 0
        var curation: String? = null
        val lists = arrayOfNulls<List<String>>(names.size)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index == 0) {
                curation = decodeStringElement(descriptor, 0)
            } else if (index in 1 until names.size) {
                lists[index] = decodeSerializableElement(descriptor, index, listAt(index))
            } else {
                throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
            flags = flags or (1 shl index)
        }
        ChannelPrefs(flags, curation, lists[1], lists[2], lists[3], lists[4], lists[5], lists[6], lists[7])
    }

    override fun serialize(encoder: Encoder, value: ChannelPrefs) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.curation != "hide") {
            encodeStringElement(descriptor, 0, value.curation)
        }
        val fields = listOf(
            value.hiddenChannels, value.hiddenGroups, value.keptChannels, value.keptGroups,
            value.keptPatterns, value.unkeptGroups, value.groupOrder,
        )
        for (i in 1 until names.size) {
            @Suppress("UNCHECKED_CAST")
            val list = fields[i - 1] as List<String>
            if (shouldEncodeElementDefault(descriptor, i) || list.isNotEmpty()) {
                encodeSerializableElement(descriptor, i, listAt(i), list)
            }
        }
    }
}
