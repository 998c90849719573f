package unnamed

/** Retry settings of RemoteFetcher.fetch and of its walk over client identities. */
object FetchConfig {
    /** Tries of one URL in fetch, the first included. */
    const val maxAttempts = 3

    /** The wait before the n-th retry (and between identities); the last one repeats. */
    val backoffDelaysMs: List<Long> = listOf(500L, 1000L)

    /** Statuses worth another try: timeouts, rate limits and transient server errors. */
    val retryableStatusCodes: Set<Int> = setOf(408, 425, 429, 500, 502, 503, 504)

    /**
     * 4xx statuses that another client identity would not change (authentication, payment, proxy
     * authentication, timeout, rate limit, legal): the walk over identities stops at them. The same
     * set as XtreamUtils.RETRYABLE_CODES, whose file still waits.
     */
    val terminalStatusCodes: Set<Int> = setOf(401, 402, 407, 408, 429, 451)

    /** Statuses that mean the provider's own server failed (the detail screens blame it, not the network). */
    @JvmField
    val serverErrors: Set<Int> = setOf(500, 502, 503, 504)
}
