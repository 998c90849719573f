package unnamed

/**
 * The scheme cache after one routed fetch: the records by host key, and the time of a first
 * transport failure still waiting for a second one a minute later (null when none).
 */
data class ProbeState(@JvmField val records: Map<String, SchemeRecord>, @JvmField val pendingSince: Long?)
