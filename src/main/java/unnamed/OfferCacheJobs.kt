package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The coroutines that OfferCacheUpdater launches. They wait here beside it: they need
// OfferCacheUpdater, which needs SourceCache.

// Suspend blocks of OfferCacheUpdater picked by kind. Kind 2 retries a requested run that had to
// wait: after each checkpoint it asks update again, until the request is no longer pending. Kind 3
// (ChainInvoker's ChainStep) asks for a forced run.
class RefreshCoroutine(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> {
                val updater = owner as OfferCacheUpdater
                @Suppress("UNCHECKED_CAST")
                val waits = OfferCacheSchedule.CHECKPOINTS as List<Long>
                var attempt = 0
                while (true) {
                    delay(waits[minOf(attempt, waits.size - 1)])
                    attempt++
                    synchronized(updater.lock) {
                        if (!updater.pending) return
                    }
                    updater.update(false)
                }
            }
            3 -> {
                // ChainInvoker kind 4 builds it when no run is current and the automatic checks are
                // off: a forced run of the catalogue and the guide.
                val updater = owner as OfferCacheUpdater
                updater.update(true)
            }
            else -> throw IllegalArgumentException("RefreshCoroutine kind $kind is not built here")
        }
    }
}

// Kind 5 runs while the updater is enabled: it checks at once and then every CHECK_INTERVAL_MS
// whether the stored catalogue is old enough to refresh. setEnabled(false) cancels it.
// Kind 23 runs LazyClientContext's block with its client and gives back the block's result.
class InputSessionCoroutine(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    private var second: Any? = null

    // The two-owner form: WebViewStateCoroutine kind 0 builds kind 2 (not built here), LazyClientContext kind 23.
    constructor(owner: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(owner, completion, kind) {
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            23 -> {
                val block = owner as dk1
                return suspendCoroutineUninterceptedOrReturn { continuation -> block.h(second, continuation) }
            }
            5 -> {
                val updater = owner as OfferCacheUpdater
                while (true) {
                    updater.update(false)
                    delay(OfferCacheSchedule.CHECK_INTERVAL_MS)
                }
            }
            else -> throw IllegalArgumentException("InputSessionCoroutine kind $kind is not built here")
        }
    }
}

// Follows one run to its end: waits for the catalogue fetch, then refreshes the guide (forced for
// a full refresh), publishes DONE or FAILED, and starts what was asked meanwhile: the same run
// again after a forced update, else a pending request.
class StatusUpdaterCoroutine(
    private val fetchJob: Job?,
    private val updater: OfferCacheUpdater,
    private val previousSource: Source2?,
    private val run: RunState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var update: StatusUpdate? = null
        try {
            fetchJob?.join()
            val fetchFailed = fetchJob != null && fetchJob.isCancelled
            updater.repository.start(run.fullRefresh)?.join()
            val catalogue = updater.scope.state.value as PlayerState
            val guide = updater.repository.status.value
            // A source switched during the run makes its result stale: nothing is published and
            // the request is kept for the new source.
            if (catalogue.source != previousSource) {
                synchronized(updater.lock) { updater.pending = true }
            } else {
                val count = (catalogue.channels?.count ?: 0) + (catalogue.movies?.count ?: 0) + (catalogue.series?.count ?: 0)
                val error = if (fetchFailed) "catalogue" else guide.error
                val status = if (error == null) SyncStatus.DONE else SyncStatus.FAILED
                update = StatusUpdate(status, updater.clock.get(), count, error)
            }
        } catch (e: CancellationException) {
            update = StatusUpdate(SyncStatus.FAILED, updater.clock.get(), 0, "cancelled")
            throw e
        } finally {
            var next = false
            synchronized(updater.lock) {
                if (updater.current === run) {
                    updater.current = null
                    updater.state.value = update
                    if (run.rerunRequested && update?.status != SyncStatus.FAILED) {
                        updater.startRun(run.fullRefresh)
                    } else {
                        next = updater.pending
                    }
                }
            }
            if (next) updater.update(false)
        }
    }
}

// Combines the updater's own status (first), the catalogue's load progress (second) and the guide
// status (third) into the status shown for refreshes; kind 4. A load that runs outside the
// updater shows as RUNNING.
class ListCombiner(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(own: Any?, load: Any?, guide: Any?): Any? = when (kind) {
        4 -> {
            val status = own as StatusUpdate?
            val loading = (load as? LoadProgress)?.status == LoadStatus.RUNNING || (guide as GuideSnapshot).loading
            if (status?.status != SyncStatus.RUNNING && loading) {
                StatusUpdate(SyncStatus.RUNNING, 0L, status?.count ?: 0, null)
            } else {
                status
            }
        }
        else -> throw IllegalArgumentException("ListCombiner kind $kind is not built here")
    }
}
