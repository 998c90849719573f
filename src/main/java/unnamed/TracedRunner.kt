/*
 * Wraps a suspend block in an Android async trace section named by the caller.
 */
package unnamed

import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger

object TracedRunner {
    val counter = AtomicInteger()

    suspend fun <T> runTraced(
        name: String,
        block: suspend () -> T
    ): T {
        // Each call gets a fresh id, so overlapping sections with the same name still pair their
        // begin and end.
        val id = counter.incrementAndGet()
        Trace.beginAsyncSection(name, id)
        return try {
            block()
        } finally {
            // Runs in finally, so the section ends on an exception or cancellation too.
            Trace.endAsyncSection(name, id)
        }
    }
}
