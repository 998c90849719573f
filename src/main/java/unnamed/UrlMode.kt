package unnamed

/**
 * How a provider URL is routed. UrlUtils.resolveProbeState switches on the ordinal, so the order
 * is fixed: AS_GIVEN (no alternate, fetched once), HTTPS (no record: https first, http second),
 * PROBE (a record older than 7 days: https tried again first), HTTP (a fresh record: http first).
 */
enum class UrlMode {
    AS_GIVEN,
    HTTPS,
    PROBE,
    HTTP,
}
