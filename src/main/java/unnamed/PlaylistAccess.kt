package unnamed

/** The credentials a stream of a playlist is opened with (Xtream user and password, or none). */
data class PlaylistAccess(val username: String?, val password: String?)
