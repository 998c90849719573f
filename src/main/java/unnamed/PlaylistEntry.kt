package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One saved playlist (app.fenrivan.domain.library.PlaylistEntry): [key] from
 * PlaylistUtils.sourceKey, the [name] it is listed under and its [source]; after a load, the
 * number of [channels], when it last loaded ([loadedAt]) and was last tried ([triedAt]), the
 * [error] of the last failed try and [via] (how it was reached); [plainHttp] holds the hosts of
 * its addresses whose https failed while http worked (UrlUtils' probe records, keyed by the http
 * URL). Stored through PlaylistEntrySerializer.
 */
@Serializable(with = PlaylistEntryTypedSerializer::class)
data class PlaylistEntry(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val source: Source2,
    @JvmField val channels: Int? = null,
    @JvmField val loadedAt: Long? = null,
    @JvmField val triedAt: Long? = null,
    @JvmField val error: String? = null,
    @JvmField val via: String? = null,
    @JvmField val plainHttp: Map<String, SchemeRecord>? = null,
) {
    /**
     * The decoding constructor: bit i of [seen] is set when element i was read. key, name and
     * source are required; the others default to null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        key: String?,
        name: String?,
        source: Source2?,
        channels: Int?,
        loadedAt: Long?,
        triedAt: Long?,
        error: String?,
        via: String?,
        plainHttp: Map<*, *>?,
    ) : this(
        checkRequired(seen, key)!!,
        name!!,
        source!!,
        if (seen and 8 != 0) channels else null,
        if (seen and 16 != 0) loadedAt else null,
        if (seen and 32 != 0) triedAt else null,
        if (seen and 64 != 0) error else null,
        if (seen and 128 != 0) via else null,
        if (seen and 256 != 0) plainHttp as Map<String, SchemeRecord>? else null,
    )

    companion object {
        /** The element serializers that are built lazily: only the source's (element 2). */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy { Source2Serializer }, null, null, null, null, null, null)

        private fun checkRequired(seen: Int, key: String?): String? {
            if (seen and 7 != 7) {
                SerialHelpers.throwMissingField(seen, 7, PlaylistEntrySerializer.INSTANCE.descriptor)
            }
            return key
        }

        /**
         * A copy of [entry] with the given fields from source on (element indices 2 to 8); a set
         * bit i of [keep] keeps the entry's own value of element i instead.
         */
        @JvmStatic
        fun copy(
            entry: PlaylistEntry,
            source: Source2?,
            channels: Int?,
            loadedAt: Long?,
            triedAt: Long?,
            error: String?,
            via: String?,
            plainHttp: Map<*, *>?,
            keep: Int,
        ): PlaylistEntry {
            @Suppress("UNCHECKED_CAST")
            return PlaylistEntry(
                entry.key,
                entry.name,
                if (keep and 4 != 0) entry.source else source!!,
                if (keep and 8 != 0) entry.channels else channels,
                if (keep and 16 != 0) entry.loadedAt else loadedAt,
                if (keep and 32 != 0) entry.triedAt else triedAt,
                if (keep and 64 != 0) entry.error else error,
                if (keep and 128 != 0) entry.via else via,
                if (keep and 256 != 0) entry.plainHttp else plainHttp as Map<String, SchemeRecord>?,
            )
        }
    }
}

/** PlaylistEntrySerializer (a Java, untyped KSerializer) typed for Kotlin's serialization plugin. */
@Suppress("UNCHECKED_CAST")
object PlaylistEntryTypedSerializer :
    KSerializer<PlaylistEntry> by (PlaylistEntrySerializer.INSTANCE as KSerializer<PlaylistEntry>)
