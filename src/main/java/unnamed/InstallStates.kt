package unnamed

/** The states an app update goes through (UpdateInstaller.state). */

/** Nothing is being downloaded or installed. */
data object UpdateIdle

/** The download is complete; its size, digest, package and signers are being checked. */
data object UpdateVerifying

/** The APK is in a committed installer session that waits for the user's confirmation. */
data object UpdateAwaitingConfirmation

/** The APK is downloading: the percentage written, or null while the total size is unknown. */
data class InstallInProgress(val progress: Int?)

/** The installer reported the update as installed. */
data object InstallSuccess

/** The update stopped: the download did not match its manifest, or the install failed. */
data class ResultWrapper(val failure: InstallFailure)
