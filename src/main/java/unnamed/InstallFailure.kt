package unnamed

import java.io.File

/** Why an update was not installed: the download does not match its manifest, or the install failed. */
enum class InstallFailure {
    MISMATCH,
    INSTALL,
}

/** A download that was stopped, with the reason to surface. */
class DownloadError(@JvmField val failure: InstallFailure) {
    fun failure(): InstallFailure = failure
}

/** A finished download: the file, the bytes written and their SHA-256 digest. */
class DownloadSuccess(@JvmField val file: File, @JvmField val size: Long, @JvmField val digest: ByteArray) {
    fun size(): Long = size

    fun digest(): ByteArray = digest
}
