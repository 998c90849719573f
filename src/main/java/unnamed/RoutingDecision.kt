package unnamed

/**
 * Where a routed fetch goes: the [mode], the host key its scheme record is kept under (null for
 * AS_GIVEN), the URL tried first, and the one tried after a fallback-worthy failure (null when none).
 */
data class RoutingDecision(val mode: UrlMode, val hostKey: String?, val first: String?, val second: String?)
