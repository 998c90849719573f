package unnamed

// saves the given playlist state through the owner's playlist store
class PrefsFlushJob(
    private val owner: PlaylistViewModel,
    private val state: Playlist,
    private val mode: Byte,
) {
    /**
     * Each run writes the whole state given at construction.
     */
    suspend fun run() {
        owner.savePlaylist(state)
    }
}
