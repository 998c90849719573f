package unnamed

/**
 * The outcome that the package installer reported for one session (InstallStatusReceiver): a
 * PackageInstaller status, 0 for success, -1 while the user has to confirm.
 */
data class InstallResult(val sessionId: Int, val status: Int)
