package unnamed

/**
 * Delegates [hw0] to [delegate] and lets a caller suspend until [finish] or
 * [cancel] has been called.
 */
public class DensityGate(
    public val delegate: hw0,
) : hw0 by delegate {

    public val gate: n13 = n13()

    /** Set by [finish]. */
    public var done: Boolean = false

    /** Set by [cancel]. */
    public var cancelled: Boolean = false

    /** Marks the wait as cancelled and releases the gate if it is held. */
    public fun cancel() {
        cancelled = true
        // Sets the flag before releasing, so a waiter that resumes sees cancelled already true.
        if (gate.e()) gate.b(null)
    }

    /** Marks the wait as done and releases the gate if it is held. */
    public fun finish() {
        done = true
        if (gate.e()) gate.b(null)
    }

    /** Waits for [finish] or [cancel] unless one has already happened; returns [done]. */
    public suspend fun awaitCompletion(): Boolean {
        if (!done && !cancelled) {
            gate.g()
            // Gives the gate straight back, so it is not left held after the wait.
            gate.b(null)
        }
        return done
    }

    /** Takes the gate and clears both flags. */
    public suspend fun resetAndAwait() {
        // The gate stays held, so the next awaitCompletion blocks until finish or cancel releases
        // it.
        gate.g()
        done = false
        cancelled = false
    }

    /** The press ended normally: the same as [finish]. */
    public fun open() {
        finish()
    }

    /** The press was given up: the same as [cancel]. */
    public fun close() {
        cancel()
    }
}
