/*
 * Serializes MediaItem2 and ItemList with kotlinx.serialization by mapping each to a @Serializable
 * mirror class and back. MediaItem2Serializer copies every field into StoredHistoryEntry, whose
 * defaults fill in keys missing on decode. ItemListSerializer wraps the list in StoredHistory and
 * uses MediaItem2Serializer for each element. The descriptors are the mirror classes' own, with
 * serial names taken from the model types.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The stored form of a history entry (the "resume" setting and a backup's resume list): the
 * fields of MediaItem2 under their own names; missing ones take MediaItem2's defaults.
 */
@Serializable
@SerialName("unnamed.MediaItem2")
internal class StoredHistoryEntry(
    val key: String = "",
    val kind: String = "",
    val itemKind: ItemKind? = null,
    val epgId: String? = null,
    val streamUrl: String? = null,
    val group: String = "",
    val poster: String? = null,
    val year: Int? = null,
    val plot: String? = null,
    val category: String? = null,
    val genre: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val name: String? = null,
    val duration: Double? = null,
    val releaseDate: String? = null,
    val rating: String? = null,
    val containerExtension: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val seriesTitle: String? = null,
    val episodeTitle: String? = null,
    val position: Double = 0.0,
    val updatedAt: Long = 0L,
    val episodeId: String? = null,
)

/** Serializer of MediaItem2 through its stored form. */
object MediaItem2Serializer : KSerializer<MediaItem2> {
    private val stored = StoredHistoryEntry.serializer()

    /**
     * Reusing the stored form's descriptor ties format details such as the JSON key names to
     * StoredHistoryEntry's properties.
     */
    override val descriptor: SerialDescriptor = stored.descriptor

    override fun serialize(encoder: Encoder, value: MediaItem2) {
        // The arguments are positional and must follow StoredHistoryEntry's constructor order; two
        // adjacent fields of the same type swapped here would still compile and store values under
        // the wrong key.
        encoder.encodeSerializableValue(
            stored,
            StoredHistoryEntry(
                value.key, value.kind, value.itemKind, value.epgId, value.streamUrl, value.group,
                value.poster, value.year, value.plot, value.category, value.genre, value.cast,
                value.director, value.name, value.duration, value.releaseDate, value.rating,
                value.containerExtension, value.season, value.episode, value.seriesTitle,
                value.episodeTitle, value.position, value.updatedAt, value.episodeId,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): MediaItem2 {
        val e = decoder.decodeSerializableValue(stored)
        // Uses the same positional order as serialize, here matching MediaItem2's constructor; a
        // key absent from the input arrives as StoredHistoryEntry's default, for example position
        // 0.0 and updatedAt 0.
        return MediaItem2(
            e.key, e.kind, e.itemKind, e.epgId, e.streamUrl, e.group, e.poster, e.year, e.plot,
            e.category, e.genre, e.cast, e.director, e.name, e.duration, e.releaseDate, e.rating,
            e.containerExtension, e.season, e.episode, e.seriesTitle, e.episodeTitle, e.position,
            e.updatedAt, e.episodeId,
        )
    }
}

/** The stored form of the history list: {"items": [...]}. */
@Serializable
@SerialName("unnamed.ItemList")
internal class StoredHistory(
    val items: List<@Serializable(with = MediaItem2Serializer::class) MediaItem2> = emptyList(),
)

/** Serializer of ItemList through its stored form. */
object ItemListSerializer : KSerializer<ItemList> {
    private val stored = StoredHistory.serializer()

    override val descriptor: SerialDescriptor = stored.descriptor

    override fun serialize(encoder: Encoder, value: ItemList) {
        // A null items list is stored as an empty list, because StoredHistory's items cannot be
        // null.
        encoder.encodeSerializableValue(stored, StoredHistory(value.items ?: emptyList()))
    }

    /**
     * Input without an items key decodes to an empty list.
     */
    override fun deserialize(decoder: Decoder): ItemList =
        ItemList(decoder.decodeSerializableValue(stored).items)
}
