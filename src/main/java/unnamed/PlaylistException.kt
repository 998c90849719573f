package unnamed

/**
 * A change to the saved playlists that PlaylistUtils refuses; [message] names the reason:
 * "playlist_limit_reached" (8 playlists already) or "playlist_unknown_source".
 */
class PlaylistException(message: String) : IllegalStateException(message)
