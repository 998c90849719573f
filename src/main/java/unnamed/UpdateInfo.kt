package unnamed

/** A newer build offered for sideloading, as the APK manifest describes it. */
data class UpdateInfo(
    val versionCode: Long,
    val versionName: String,
    val sha256: String,
    val expectedSize: Long?,
    val downloadUrl: String,
) : InstallRequest {
    override fun url(): String = downloadUrl

    override fun size(): Long? = expectedSize

    override fun sha256(): String = sha256

    override fun versionCode(): Long = versionCode
}
