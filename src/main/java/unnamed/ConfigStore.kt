package unnamed

import java.util.concurrent.CopyOnWriteArrayList

object ConfigStore {
	val clock: () -> Long = { System.currentTimeMillis() }
	@Volatile var snapshot: Map<String, MediaSource> = emptyMap()
	val entries = HashMap<String, MediaSource>()
	val listeners = CopyOnWriteArrayList<(Map<String, MediaSource>) -> Unit>()
	@Volatile var scope = ze0().apply { Y(Unit) }

	/** Waits at most [ms] for [scope] to complete. */
	suspend fun delay(ms: Long) {
		val job: h52 = scope
		if (!job.W()) {
			jh1.Q(ms, JobWaiter(job, null, 12.toByte()))
		}
	}

	@Synchronized
	fun putValue(type: EventType, key: String, value: MediaSource) {
		// Keys that GroupKeys cannot resolve are dropped, leaving entries and snapshot untouched.
		val mapKey = GroupKeys.resolve(type, key) ?: return
		entries[mapKey] = value
		val newSnapshot = GroupKeys.withEntry(snapshot, mapKey, value, clock())
		// The same instance back means nothing changed, so listeners are skipped; entries was
		// still updated.
		if (newSnapshot === snapshot) return
		snapshot = newSnapshot
		// A failing listener must not keep the others from being notified.
		listeners.forEach { runCatching { it(newSnapshot) } }
	}
}
