package unnamed

/**
 * The outcome of a licence check: [valid] when [status] is one of the valid statuses, the trial's
 * end in epoch ms when known, and [offline] when it came from the stored token because the server
 * could not be reached.
 */
data class LicenseResult(
    val valid: Boolean,
    val status: String,
    val trialExpiresAt: Long?,
    val offline: Boolean,
)
