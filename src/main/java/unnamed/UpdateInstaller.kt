package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import app.fenrivan.sideload.InstallStatusReceiver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Downloads an [InstallRequest] into `cacheDir/updates`, verifies it and hands the APK to a
 * [PackageInstaller] session. Progress is published through [state].
 */
class UpdateInstaller(
    @JvmField val context: Context,
    val clientFactory: AlarmSink,
    @JvmField val scope: ContextScope,
) : UpdateManager {
    var job: TaskHandle? = null

    /** Id of the installer session that is currently open, if any. */
    @Volatile
    @JvmField
    var sessionId: Int? = null

    @JvmField
    val stateFlow = createStateFlow<Any>(UpdateIdle)

    /**
     * The running download and install (the settings screen's install action starts it; cancel
     * stops it), null when none was started.
     */
    @JvmField
    var installListener: TaskHandle? = null

    /** [stateFlow] as the update task (SuspendTask) writes it. */
    override val updateState: MutableStateFlow<Any?>
        get() = stateFlow

    /** Downloads, verifies and installs [release]; the failure to show, or null once committed. */
    override suspend fun download(release: Release): UpdateStatus? = fetchAndInstall(release)

    /** Drops the download's progress: the update is idle again. */
    override fun clearProgress() {
        stateFlow.updateState(null, UpdateIdle)
    }

    /** Removes the downloaded APKs. */
    override fun deletePackage() {
        deleteCachedUpdates()
    }

    /** Current update state. */
    val state = createStateView(stateFlow)

    init {
        startJob(scope, null, null, SharedSuspendLambda(this, null, 8), 3)
    }

    /** Abandons the open installer session, if there is one. */
    fun abandonSession2() {
        val current = sessionId
        var id: Int
        if (current != null) {
            id = current
        } else {
            return
        }
        // Cleared first, so a repeated call returns early. A SecurityException from abandoning is
        // ignored.
        sessionId = null
        try {
            context.packageManager.packageInstaller.abandonSession(id)
        } catch (_: SecurityException) {
        }
    }

    /** Removes previously downloaded update files. */
    fun deleteCachedUpdates() {
        val file = File(context.cacheDir, "updates")
        val walk = FileWalk(file)
        val iterator: Iterator<*> = FileWalkIterator(walk)
        // Every entry is attempted; the combined result is not used.
        var allDeleted = true
        while (iterator.hasNext()) {
            val entry = iterator.next() as File
            // An entry that is already gone counts as deleted.
            allDeleted = (entry.delete() || !entry.exists()) && allDeleted
        }
    }

    @Throws(IOException::class)
    fun installApk(request: InstallRequest, file: File) {
        val packageInstaller = context.packageManager.packageInstaller
        val sessionParams = PackageInstaller.SessionParams(1)
        sessionParams.setAppPackageName("app.fenrivan.tv")
        sessionParams.setSize(file.length())

        sessionParams.setInstallReason(4)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            SessionParamsCompat.configure(sessionParams)
        }
        val createSession = packageInstaller.createSession(sessionParams)
        // The id is stored before anything is written so that abandonSession2 can drop this
        // session if copying throws an IOException.
        this.sessionId = createSession
        packageInstaller.openSession(createSession).use { session ->
            session.openWrite("base.apk", 0L, file.length()).use { output ->
                FileInputStream(file).use { input ->
                    input.copyTo(output)
                }
                // fsync flushes the written bytes to the session before commit.
                session.fsync(output)
            }

            // The cached copy is no longer needed once its bytes are in the session.
            file.delete()
            stateFlow.updateState(null, UpdateAwaitingConfirmation)
            val broadcast =
                Intent(context, InstallStatusReceiver::class.java).setPackage(context.packageName)
                    .putExtra("app.fenrivan.sideload.SESSION", createSession)
            // Using the session id as the request code keeps one PendingIntent per session.
            // FLAG_UPDATE_CURRENT replaces the extras. On API 31+, FLAG_MUTABLE lets the installer
            // add its status extras.
            val broadcast2 = PendingIntent.getBroadcast(
                context,
                createSession,
                broadcast,
                (if (sdkInt >= 31) 33554432 else 0) or 0x8000000
            )
            val intentSender = broadcast2.intentSender
            // The outcome arrives later at InstallStatusReceiver, not here.
            session.commit(intentSender)
        }
    }

    /**
     * App-info deep link to the "Install unknown apps" toggle, or null when no activity handles it.
     */
    val unknownSourcesIntent: Intent?
        get() {
            try {
                val intent = Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.fromParts("package", context.packageName, null)
                )
                if (intent.resolveActivity(context.packageManager) != null) {
                    return intent
                }
                return null
            } catch (_: RuntimeException) {
                return null
            }
        }

    /**
     * Downloads [request] to `cacheDir/updates`, checks the size and digest, the package name, the
     * version code and the signing certificates, then hands it to a [PackageInstaller] session.
     * Returns the failure to surface, or `null` once the session is committed. A new download drops
     * any previous cached APKs.
     */
    suspend fun fetchAndInstall(request: InstallRequest): ResultWrapper? {
        // Old APKs are removed before downloading, so at most one download stays cached.
        deleteCachedUpdates()
        val file = File(context.cacheDir, "updates")
        file.mkdirs()
        val url = request.url()
        val apk = File(file, StringUtils.fileNameAfter(url, '/', url))
        val lastProgress = MutableRef()
        lastProgress.value = -1
        val downloader = DownloadClient(this.clientFactory.client() as DownloadHttpClient)
        val onProgress = dk1 { written, total -> reportProgress(lastProgress, written as Long, total as Long?) }
        val result = downloader.download(request, apk, onProgress)
        if (result is DownloadError) {
            return ResultWrapper(result.failure())
        }
        val success = result as DownloadSuccess
        stateFlow.updateState(null, UpdateVerifying)
        val size = success.size()
        val digest = success.digest()
        var failure: InstallFailure? = run {
            val mismatch = InstallFailure.MISMATCH
            // An empty download is always rejected.
            if (size <= 0L) return@run mismatch
            val maxSize = request.size()
            // Without a declared size, a cap of 157286400 bytes (150 × 1024 × 1024) applies.
            if (size > (maxSize ?: 157286400L)) return@run mismatch
            // A declared size must match exactly.
            if (request.size() != null) {
                val expectedSize = request.size()
                if (expectedSize == null || size != expectedSize) return@run mismatch
            }
            val hash = request.sha256()
            val expectedDigest: ByteArray?
            if (!UrlUtils2.SHA256_PATTERN.matches(hash)) {
                expectedDigest = null
            } else {
                // Two hex characters make one byte, e.g. "3f" becomes 0x3f; a 64-character hash
                // gives 32 bytes.
                val length = hash.length / 2
                val out = ByteArray(length)
                for (i in 0 until length) {
                    val pos = i * 2
                    val high = StringUtils.indexOfChar("0123456789abcdef", hash[pos], 0, 6) shl 4
                    out[i] = (StringUtils.indexOfChar("0123456789abcdef", hash[pos + 1], 0, 6) or high).toByte()
                }
                expectedDigest = out
            }
            // MessageDigest.isEqual compares in constant time.
            if (expectedDigest != null && MessageDigest.isEqual(expectedDigest, digest)) return@run null
            mismatch
        }
        if (failure == null) {
            val packageManager = context.packageManager
            // GET_SIGNING_CERTIFICATES on API 28+, GET_SIGNATURES before, matching what signerSet
            // reads.
            val flags = if (Build.VERSION.SDK_INT >= 28) 134217728 else 64
            val archiveInfo = packageManager.getPackageArchiveInfo(apk.path, flags)
            val packageName = archiveInfo?.packageName
            val versionCode: Long? = if (archiveInfo != null) AppVersions.longVersionCode(archiveInfo) else null
            // null when either side has no signers, otherwise whether they share one.
            val signersMatch: Boolean? = if (archiveInfo != null) {
                try {
                    val installedInfo = packageManager.getPackageInfo(context.packageName, flags)
                    val installed = signerSet(installedInfo)
                    val archive = signerSet(archiveInfo)
                    if (installed.isNullOrEmpty() || archive.isNullOrEmpty()) {
                        null
                    } else {
                        // Sharing any one certificate is enough.
                        archive.any { installed.contains(it) }
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            } else {
                null
            }
            // Stays MISMATCH unless every check below passes.
            failure = InstallFailure.MISMATCH
            if (packageName == "app.fenrivan.tv") {
                val expectedCode = request.versionCode()
                // The package name, the exact version code and a version above 1105 are required.
                // Signers only fail the check when they are known to differ.
                if (versionCode != null && versionCode == expectedCode && request.versionCode() > 1105L &&
                    signersMatch != false
                ) {
                    failure = null
                }
            }
        }
        if (failure != null) {
            // A rejected download is never kept.
            apk.delete()
            return ResultWrapper(failure)
        }
        var installResult: ResultWrapper? = null
        try {
            installApk(request, apk)
        } catch (_: IOException) {
            apk.delete()
            abandonSession2()
            installResult = ResultWrapper(InstallFailure.INSTALL)
        }
        // null means the session was committed.
        return installResult
    }

    /**
     * Publishes the download's progress as a percentage of [total], or null while the total is
     * unknown; the state changes only when the percentage does.
     */
    fun reportProgress(lastProgress: MutableRef, written: Long, total: Long?): Unit {
        val percent: Int? = if (total != null && total > 0L) (written * 100L / total).toInt().coerceIn(0, 100) else null
        if (percent == lastProgress.value) return
        lastProgress.value = percent
        stateFlow.updateState(null, InstallInProgress(percent))
    }

    companion object {
        @JvmField
        val bufferConfig = MutableSharedFlow<InstallResult>(extraBufferCapacity = 8)

        /** Hands an installer outcome to the installers listening (InstallStatusReceiver). */
        fun post(result: InstallResult) {
            bufferConfig.tryEmit(result)
        }

        /** Signing certificates of [info] as char strings, or null when none are reported. */
        @JvmStatic
        fun signerSet(info: PackageInfo): Set<String>? {
            // signingInfo may be null, which yields no signers.
            val signers: Array<Signature>? = if (Build.VERSION.SDK_INT >= 28) {
                info.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                info.signatures
            }
            // Certificates are compared by their char strings, so order and duplicates do not
            // matter.
            return signers?.map { it.toCharsString() }?.toSet()
        }
    }
}
