package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Usage events waiting to be sent, oldest first. */
class EventQueue {
    val pending = ArrayList<Map<String, Any?>>()
}

/**
 * Collects usage events and sends them to the maker API's diagnostics endpoint. An event that
 * fails to send stays queued for the next flush; the queue keeps at most 100 events.
 */
class AnalyticsService(private val api: ApiClient, private val scope: CoroutineScope) {
    val queue = EventQueue()

    fun track(name: String, fields: Map<String, Any?> = emptyMap()) {
        synchronized(queue) {
            queue.pending.add(LinkedHashMap<String, Any?>().apply {
                put("kind", "event")
                put("name", name)
                put("at", System.currentTimeMillis())
                putAll(fields)
            })
            while (queue.pending.size > 100) {
                queue.pending.removeAt(0)
            }
        }
    }

    fun flush(deviceId: String): Job = scope.launch {
        while (true) {
            val next = synchronized(queue) { queue.pending.firstOrNull() } ?: break
            try {
                api.sendDiagnostics(deviceId, next)
            } catch (_: HttpException) {
                break
            } catch (_: IOException) {
                break
            }
            synchronized(queue) { queue.pending.remove(next) }
        }
    }
}
