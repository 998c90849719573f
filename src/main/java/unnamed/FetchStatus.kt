package unnamed

/**
 * How one fetch of a provider URL ended, as recorded in the scheme cache: a 2xx on the same base
 * domain (OK), a redirect or a final host on another base domain (REDIRECTED), any other HTTP
 * status (STATUS), a TLS failure, a transport failure (refused, reset, timed out), or anything else.
 */
enum class FetchStatus {
    OK,
    REDIRECTED,
    STATUS,
    TLS,
    TRANSPORT,
    OTHER,
}
