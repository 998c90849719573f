package unnamed

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One coroutine lock per key, so the requests to one provider run one after the other. */
object KeyedMutexRegistry {
    private val locks = ConcurrentHashMap<String, Mutex>()

    /**
     * The key of the provider behind [url]: its scheme, host and port ("http://host:8080"), so every
     * account and every action on one server share a key. A URL that does not parse is its own key.
     */
    @JvmStatic
    fun normalizeHost(url: String): String {
        val parsed = Coroutines.parseUrl(url.trim()) ?: return url.trim().lowercase(Locale.ROOT)
        return parsed.protocol + "//" + parsed.getHostAndPort()
    }

    /** Runs [block] holding the lock of [key]; callers of other keys are not held up. */
    suspend fun <T> runLocked(key: String, block: suspend () -> T): T =
        locks.getOrPut(key) { Mutex() }.withLock { block() }

    /** True when nobody holds or waits for the lock of [key]. */
    @JvmStatic
    fun idle(key: String): Boolean = locks[key]?.isLocked != true
}
