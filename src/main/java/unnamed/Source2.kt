package unnamed

import kotlinx.serialization.KSerializer

/** A catalogue source the user added: an Xtream account, a Stalker portal or an M3U playlist. */
interface Source2 {
    /** The name a playlist of this source is listed under when its address gives no host. */
    fun displayName(): String = when (this) {
        is Message2 -> username
        is EmptySource -> mac
        else -> ""
    }

    /** The source's type as the guide state and prefetchLimit name it: "xtream", "stalker" or "m3u". */
    fun typeName(): String = when (this) {
        is Message2 -> "xtream"
        is EmptySource -> "stalker"
        else -> "m3u"
    }

    companion object {
        /** Stored as an object whose "type" is "m3u", "xtream" or "stalker" (Source2Serializer). */
        fun serializer(): KSerializer<Source2> = Source2Serializer

        /** 0 for M3U, 1 for Xtream, 2 for Stalker; -1 for null and -2 for any other kind. */
        @JvmStatic
        fun kindOf(source: Any?): Int = when (source) {
            null -> -1
            is M3uPlaylist -> 0
            is Message2 -> 1
            is EmptySource -> 2
            else -> -2
        }
    }
}
