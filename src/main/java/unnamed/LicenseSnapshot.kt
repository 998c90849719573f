package unnamed

/** What the stored licence says without asking the server. */
data class LicenseSnapshot(
    val status: String?,
    val lastCheck: Long?,
    val hasToken: Boolean,
)
