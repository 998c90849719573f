package unnamed

/**
 * An APK to download and install: its address, its declared size (null when the manifest gives
 * none), its SHA-256 digest as hex and its version code. The update manifest's UpdateInfo is one.
 */
interface InstallRequest {
    fun url(): String

    fun size(): Long?

    fun sha256(): String

    fun versionCode(): Long
}
