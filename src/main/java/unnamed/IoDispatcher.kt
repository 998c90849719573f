package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Dispatchers.IO under the name the files use.
object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher =
        Dispatchers.IO.limitedParallelism(parallelism, name)

    // A view of the I/O pool that runs at most parallelism blocks at once.
    fun dispatcherFor(parallelism: Int): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(parallelism)

    override fun toString(): String = Dispatchers.IO.toString()
}
