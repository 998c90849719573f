package unnamed

/**
 * How refreshLicense answers: ONLINE asks the server, CACHED trusts a token verified online within
 * the cache time, GRACE checks the stored token locally shortly after a failed attempt.
 */
enum class LicenseCheckMode {
    ONLINE,
    CACHED,
    GRACE,
}
