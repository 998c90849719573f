/*
 * Runs coroutines on a Handler's looper by posting each block to it; the immediate variant, made
 * lazily once and reused, runs in place when the caller is already on that looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches coroutines onto the looper of [handler]. The immediate form runs in place when
 * already on that looper.
 */
class LooperDispatcher private constructor(
    @JvmField val handler: Handler,
    private val invokeImmediately: Boolean,
) : MainCoroutineDispatcher() {
    constructor(handler: Handler) : this(handler, false)

    override val immediate: LooperDispatcher by lazy {
        if (invokeImmediately) this else LooperDispatcher(handler, true)
    }

    /**
     * The plain form always posts; the immediate form posts only when called from another looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // post returns false once the looper is quitting, so the block would never run.
        if (!handler.post(block)) {
            throw IllegalStateException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
        }
    }

    override fun toString(): String = if (invokeImmediately) "$handler.immediate" else handler.toString()
}
