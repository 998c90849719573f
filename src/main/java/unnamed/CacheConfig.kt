package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The scheme cache of RemoteFetcher: for each provider host whose https URL failed while http
 * worked, a SchemeRecord that puts the http URL first for 7 days. UrlUtils.resolveProbeState decides
 * each change from the routing decision and the two fetch results.
 */
object CacheConfig {
    /** A host whose https and http URLs both failed at the transport level tries only one for a minute. */
    private const val BLOCK_MS = 60_000L

    val clock: () -> Long = { System.currentTimeMillis() }

    /** The scheme records by host key. */
    @Volatile
    var lastSuccess: Map<String, SchemeRecord> = emptyMap()
        private set

    /** Until when no second URL is tried for a host key. */
    @Volatile
    var fallbackBlockedUntil: Map<String, Long> = emptyMap()
        private set

    /** The first transport failure of a host's https URL still waiting for a second one. */
    private val pendingSince = HashMap<String, Long>()

    /** Told of each catalogue load result that is to be stored with its playlist entry. */
    @JvmField
    val listeners = CopyOnWriteArrayList<PlaylistListener>()

    /** Hands [update] to every listener, in the order they were added. */
    suspend fun publish(update: PlaylistUpdate) {
        for (listener in listeners) listener.onPlaylistPersisted(update)
    }

    /**
     * Takes in the scheme records saved with the playlists ([stored], by key): a record newer than
     * the one held, or for a key with none, is kept. Gives all records held afterwards.
     */
    @Synchronized
    fun resolve(stored: Map<*, *>): Map<String, SchemeRecord> {
        var merged = lastSuccess
        for ((key, value) in stored) {
            if (key !is String || value !is SchemeRecord) continue
            val held = merged[key]
            if (held == null || value.probedAt > held.probedAt) merged = merged + (key to value)
        }
        lastSuccess = merged
        return merged
    }

    /**
     * Records how a routed fetch went: [first] is the status of the first URL and [second] that of
     * the second, null when it was not tried.
     */
    @Synchronized
    fun record(decision: RoutingDecision, first: FetchStatus, second: FetchStatus?) {
        val hostKey = decision.hostKey ?: return
        val now = clock()
        val state = UrlUtils.resolveProbeState(
            lastSuccess, hostKey, decision.mode, first, second, now, pendingSince[hostKey]
        ) ?: return
        @Suppress("UNCHECKED_CAST")
        lastSuccess = state.records as Map<String, SchemeRecord>
        val pending = state.pendingSince
        if (pending == null) pendingSince.remove(hostKey) else pendingSince[hostKey] = pending
        fallbackBlockedUntil = if (
            second != null && UrlUtils.isTransportFailure(first) && UrlUtils.isTransportFailure(second)
        ) {
            fallbackBlockedUntil + (hostKey to now + BLOCK_MS)
        } else if (hostKey in fallbackBlockedUntil) {
            fallbackBlockedUntil - hostKey
        } else {
            fallbackBlockedUntil
        }
    }

    /** This scheme cache, under the name the fallback interceptor reads it by. */
    @JvmField
    val DEFAULT: CacheConfig = this

    /** A live read-only view of [lastSuccess]: the host keys whose http URL worked. */
    @JvmField
    val hosts: Map<String, SchemeRecord> = object : AbstractMap<String, SchemeRecord>() {
        override val entries: Set<Map.Entry<String, SchemeRecord>>
            get() = lastSuccess.entries

        override fun containsKey(key: String): Boolean = lastSuccess.containsKey(key)

        override fun get(key: String): SchemeRecord? = lastSuccess[key]
    }

    /**
     * A live read-only view of [lastSuccess] by host without port: get gives the record of the
     * same host under another port, null when there is none.
     */
    @JvmField
    val aliases: Map<String, SchemeRecord> = object : AbstractMap<String, SchemeRecord>() {
        override val entries: Set<Map.Entry<String, SchemeRecord>>
            get() = lastSuccess.entries.groupBy { bareHost(it.key) }
                .mapValues { (_, records) -> records.first().value }.entries

        override fun get(key: String): SchemeRecord? {
            val host = bareHost(key)
            return lastSuccess.entries.firstOrNull { bareHost(it.key) == host }?.value
        }
    }

    private fun bareHost(hostKey: String): String =
        if (hostKey.startsWith("[")) hostKey.substringBefore("]") + "]" else hostKey.substringBefore(":")
}
