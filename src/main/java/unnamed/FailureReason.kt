package unnamed

/**
 * Why an I/O failure happened, read from the exception chain (MiscUtils.classifyError). UrlUtils
 * turns TLS into FetchStatus.TLS and DEADLINE, REFUSED and RESET into FetchStatus.TRANSPORT.
 */
enum class FailureReason {
    CANCELLED,
    UNRELATED,
    TLS,
    DEADLINE,
    REFUSED,
    RESET;

    /** The reason by name, as ModeDispatchingMapper's mode 3 hands it on. */
    val reason: String?
        get() = name
}
