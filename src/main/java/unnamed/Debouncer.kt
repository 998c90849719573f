package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread once the calls have stopped for [delayMs]. A held key keeps it
 * back: [handle] with a key down drops the pending run, the key up starts the wait again.
 */
class Debouncer(private val delayMs: Long, private val action: () -> Unit) {
    constructor(action: () -> Unit) : this(400L, action)

    private val handler = Handler(Looper.getMainLooper())
    private var waiting = false
    private val pending = Runnable {
        waiting = false
        action()
    }

    fun handle(isKeyDown: Boolean) {
        handler.removeCallbacks(pending)
        waiting = false
        if (!isKeyDown) {
            handler.postDelayed(pending, delayMs)
            waiting = true
        }
    }

    /** Drops a run that is still waiting. */
    fun reset() {
        handler.removeCallbacks(pending)
        waiting = false
    }

    /** Runs a run that is still waiting at once, instead of after the wait. */
    fun flush() {
        if (waiting) {
            handler.removeCallbacks(pending)
            waiting = false
            action()
        }
    }
}
