/*
 * Encodes and decodes VodItem by hand as one structure of 18 elements, whose indices are fixed by
 * the descriptor's element order. serialize always writes kind, id and title, and writes the other
 * elements only when they hold a value, unless the format asks for defaults. deserialize accepts
 * elements in any order and keeps each one in a local or in an array slot at its index. It notes
 * every index it reads in a bit mask, then passes the mask and all values to VodItem's
 * constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of VodItem. kind, id and title are required; the other fields are optional and are
 * written only when they differ from their default (null, or no episodes).
 */
object VodItemSerializer : KSerializer<VodItem> {
    /**
     * Built once and shared by the descriptor, serialize and deserialize, so the three use the
     * same element serializers.
     */
    private val kindSerializer = ItemKind.serializer()
    private val episodesSerializer = ListSerializer(Episode.serializer())
    private val text = String.serializer().nullable
    private val number = Double.serializer().nullable

    /**
     * The order of these calls gives each element the index that serialize and deserialize use
     * (kind 0 through director 17), so moving or inserting an element shifts both sides. The names
     * are the encoded keys, so the encoded form uses "group", "genre" and "url".
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.VodItem") {
        element("kind", kindSerializer.descriptor)
        element("id", String.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("seriesId", text.descriptor, isOptional = true)
        element("year", Int.serializer().nullable.descriptor, isOptional = true)
        element("rating", number.descriptor, isOptional = true)
        element("poster", text.descriptor, isOptional = true)
        element("group", text.descriptor, isOptional = true)
        element("duration", number.descriptor, isOptional = true)
        element("genre", text.descriptor, isOptional = true)
        element("plot", text.descriptor, isOptional = true)
        element("added", number.descriptor, isOptional = true)
        element("backdrop", text.descriptor, isOptional = true)
        element("trailer", text.descriptor, isOptional = true)
        element("url", text.descriptor, isOptional = true)
        element("episodes", episodesSerializer.descriptor, isOptional = true)
        element("cast", text.descriptor, isOptional = true)
        element("director", text.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: VodItem) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, kindSerializer, value.kind)
            encodeStringElement(descriptor, 1, value.id)
            encodeStringElement(descriptor, 2, value.title)
            writeText(3, value.seriesId)
            // year is written with Int's serializer rather than writeNumber, because it is the
            // only Int field among the optional ones.
            if (value.year != null || shouldEncodeElementDefault(descriptor, 4)) {
                encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.year)
            }
            writeNumber(5, value.rating)
            writeText(6, value.poster)
            writeText(7, value.group)
            writeNumber(8, value.duration)
            writeText(9, value.genre)
            writeText(10, value.plot)
            writeNumber(11, value.added)
            writeText(12, value.backdrop)
            writeText(13, value.trailer)
            writeText(14, value.url)
            @Suppress("UNCHECKED_CAST")
            val episodes = value.episodes as List<Episode>
            // An empty episode list is left out like a null field, so a film with no episodes has
            // no "episodes" key unless the format encodes defaults.
            if (episodes.isNotEmpty() || shouldEncodeElementDefault(descriptor, 15)) {
                encodeSerializableElement(descriptor, 15, episodesSerializer, episodes)
            }
            writeText(16, value.cast)
            writeText(17, value.director)
        }
    }

    /**
     * A null field is skipped unless the format encodes defaults; in that case an explicit null is
     * written. For example, a null poster in a default format produces no "poster" key.
     */
    private fun CompositeEncoder.writeText(index: Int, field: String?) {
        if (field != null || shouldEncodeElementDefault(descriptor, index)) {
            encodeNullableSerializableElement(descriptor, index, String.serializer(), field)
        }
    }

    private fun CompositeEncoder.writeNumber(index: Int, field: Double?) {
        if (field != null || shouldEncodeElementDefault(descriptor, index)) {
            encodeNullableSerializableElement(descriptor, index, Double.serializer(), field)
        }
    }

    override fun deserialize(decoder: Decoder): VodItem = decoder.decodeStructure(descriptor) {
        var seen = 0
        var kind: ItemKind? = null
        var id: String? = null
        var title: String? = null
        // The arrays are indexed by element index, so texts[7] is group and numbers[11] is added.
        // Slots that no branch fills, and elements that are absent, stay null.
        val texts = arrayOfNulls<String>(18)
        val numbers = arrayOfNulls<Double>(18)
        var year: Int? = null
        var episodes: List<Episode>? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            // The order of the branches matters: indices 4, 5, 8, 11 and 15 are matched before "in
            // 3..17", so only 3, 6, 7, 9, 10, 12, 13, 14, 16 and 17 are decoded as text.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> kind = decodeSerializableElement(descriptor, 0, kindSerializer)
                1 -> id = decodeStringElement(descriptor, 1)
                2 -> title = decodeStringElement(descriptor, 2)
                4 -> year = decodeNullableSerializableElement(descriptor, 4, Int.serializer())
                5, 8, 11 -> numbers[index] = decodeNullableSerializableElement(descriptor, index, Double.serializer())
                15 -> episodes = decodeSerializableElement(descriptor, 15, episodesSerializer)
                in 3..17 -> texts[index] = decodeNullableSerializableElement(descriptor, index, String.serializer())
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
            // DECODE_DONE breaks out before this line, so only real indices set bits. For example,
            // reading kind, id, title and poster gives 1 + 2 + 4 + 64 = 71.
            seen = seen or (1 shl index)
        }
        VodItem(
            seen, kind, id, title, texts[3], year, numbers[5], texts[6], texts[7], numbers[8], texts[9],
            texts[10], numbers[11], texts[12], texts[13], texts[14], episodes, texts[16], texts[17],
        )
    }
}
