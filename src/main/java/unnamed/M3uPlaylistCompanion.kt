package unnamed

import kotlinx.serialization.KSerializer

/** M3uPlaylist's companion: hands out its serializer. */
class M3uPlaylistCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<M3uPlaylist> = M3uSourceSerializer.INSTANCE as KSerializer<M3uPlaylist>
}
