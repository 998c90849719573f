package unnamed

/** Retry settings of RemoteFetcher.fetch and of its walk over client identities. */
object FetchConfig {
    /** Tries of one URL in fetch, the first included. */
    const val maxAttempts = 3

    /** The wait before the n-th retry (and between identities); the last one repeats. */
    val backoffDelaysMs: List<Long> = listOf(500L, 1000L)

    /** Statuses worth another try: timeouts, rate limits and transient server errors. */
    val retryableStatusCodes: Set<Int> = setOf(408, 425, 429, 500, 502, 503, 504)
}
