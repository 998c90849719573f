package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that feeds one [value] through [ListOwner.transform] into [collector]. */
internal fun ListOwner.dispatchCoroutine(
    collector: ValueCollector,
    value: Any?,
): suspend CoroutineScope.() -> Unit = {
    transform(collector, value)
}

/** Coroutine body that collects [ListOwner.upstream] through an [UpstreamCollector] bound to the running scope. */
internal fun ListOwner.dispatchCollector(
    collector: ValueCollector,
): suspend CoroutineScope.() -> Unit = {
    upstream.collect(UpstreamCollector(ValueRef(), this, this@dispatchCollector, collector, 0))
}
