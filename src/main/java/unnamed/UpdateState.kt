package unnamed

/**
 * A newer version seen by the update check: its name, whether it may be installed from inside the
 * app, and the download to install when the full manifest was read.
 */
data class UpdateState(
    val versionName: String?,
    val allowed: Boolean,
    @JvmField val request: UpdateInfo?,
)
