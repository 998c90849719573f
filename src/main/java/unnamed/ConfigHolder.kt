package unnamed

/**
 * The channel the player shows now. Recordings on it cost no extra connection, so the recording
 * connection checks count it.
 */
class ConfigHolder {
    @Volatile
    @JvmField
    var current: Watching = Watching(null, null)

    data class Watching(@JvmField val channelId: String?, @JvmField val name: String?)
}
