package unnamed

/** The licence as last stored: the signed token, the time of the last check (epoch ms), the status. */
data class StoredLicense(
    val token: String?,
    val lastCheck: Long?,
    val status: String?,
)
