package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The saved playlists, stored under "playlists" as {"active": key, "list": [entries]}: [active]
 * is the key of the playlist in use (null when none is), [list] at most 8 entries.
 */
@Serializable
data class Playlist(
    @JvmField val active: String? = null,
    @JvmField val list: List<PlaylistEntry> = emptyList(),
) {
    /** The saved playlists, under the name the settings screen counts them by. */
    @Transient
    @JvmField val channels: List<PlaylistEntry> = list

    /** The name of the playlist in use; null when none is. */
    @Transient
    @JvmField val name: String? = list.firstOrNull { it.key == active }?.name

    companion object {
        /** A copy of [playlist]; a set bit 0 of [keep] keeps its active key, bit 1 its list. */
        @JvmStatic
        fun copy(playlist: Playlist, active: String?, list: List<PlaylistEntry>?, keep: Int): Playlist =
            Playlist(
                if (keep and 1 != 0) playlist.active else active,
                if (keep and 2 != 0) playlist.list else list!!,
            )
    }
}
