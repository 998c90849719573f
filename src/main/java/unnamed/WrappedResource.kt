package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Dispatches unconfined until [unconfined] is cleared (ForwardingCoroutineContext does that once the coroutine
 * moves to another dispatcher), then through the resource's own dispatcher. A launch thus starts
 * in the caller's frame and resumes where the scope dispatches.
 */
class WrappedResource(resource: Resource) : CoroutineDispatcher() {
    private val delegate: CoroutineDispatcher = resource.dispatcher

    /** 1 while unconfined; ForwardingCoroutineContext sets it to 0 once the coroutine moves to another dispatcher. */
    @Volatile
    @JvmField
    var slot = 1

    var unconfined: Boolean
        get() = slot != 0
        set(value) { slot = if (value) 1 else 0 }

    private val current: CoroutineDispatcher
        get() = if (unconfined) Dispatchers.Unconfined else delegate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = current.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = current.dispatch(context, block)

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) = current.dispatchYield(context, block)

    override fun toString(): String = "WrappedResource(delegate=$delegate)"
}
