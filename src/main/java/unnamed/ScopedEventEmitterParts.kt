package unnamed

import androidx.datastore.core.WriteScope
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/*
 * DataStoreImpl's writeData as ScopedEventEmitter runs it (DataStore keeps the store's coordinator
 * version, its in-memory cache and its write scopes internal): the version comes from
 * tracker().ids.counter, the data is written through a public WriteScope, and the cache
 * (notifier) takes the written data with its hash and version.
 */

/** The store's side of a write: its version counter and its cache of the last data written. */
class Emitter {
    private val tracker = VersionTracker()

    @JvmField val notifier = WriteCache()

    fun tracker(): VersionTracker = tracker
}

/** The coordinator's version (SingleProcessCoordinator's AtomicInt). */
class VersionTracker {
    @JvmField val ids = VersionIds()
}

class VersionIds {
    @JvmField val counter: Any = AtomicInteger(0)
}

/** The store's in-memory cache: it keeps the data of the newest version it was given. */
class WriteCache {
    @Volatile
    var current: NotifyEvent? = null
        private set

    @Synchronized
    fun notifyEvent(event: NotifyEvent) {
        val last = current
        if (last == null || event.version > last.version) {
            current = event
        }
    }
}

/** Data written at a version, with its hash (DataStore's internal Data). */
class NotifyEvent(@JvmField val hash: Int, version: Int, @JvmField val value: Any?) : CheckResult<Any?>(version)

/** A write scope open for one write: the context it writes in, and whether it was closed. */
class WriteScopeHolder(@JvmField val context: CoroutineContext, @JvmField val scope: WriteScope<Any?>) {
    @JvmField val closed = AtomicBoolean(false)
}

/** Writes the event through the holder's write scope. */
class EventDispatch(private val holder: WriteScopeHolder, private val event: Any?) {
    suspend operator fun invoke() {
        holder.scope.writeData(event)
    }
}
