package unnamed

/** A build newer than this one listed for Android; the name is null when it is not x.y.z. */
data class AvailableVersion(val versionName: String?)
