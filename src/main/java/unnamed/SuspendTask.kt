/*
 * Bundles many unrelated suspend blocks into one callable type. Each instance keeps a kind byte, a
 * payload and a target fixed at construction, and invoke casts payload and target to the types
 * that kind needs before running the matching block. Most kinds cause one side effect on a store,
 * manager or UI object and return Unit, while kinds 1, 4, 6 and the fallback return what the
 * called code returns. Several kinds wait with delay and then set a flag object before acting, so
 * a caller can tell whether the timed action fired.
 */
package unnamed

import android.content.BroadcastReceiver
import android.view.textclassifier.TextClassifier
import app.fenrivan.tv.recording.RecordingService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer

/**
 * Suspend blocks shared by several screens and services; [kind] selects which one runs.
 * The completion passed to the constructors is not used: each invocation brings its own continuation.
 */
class SuspendTask : suspend (Any?) -> Any? {
    private val kind: Byte
    private val payload: Any?
    private val target: Any?

    constructor(viewModel: SettingsViewModel, recording: ParentalState, completion: Continuation<*>?) {
        // Fixes kind 15, which reads the view model from payload and the ParentalState from
        // target.
        this.kind = 15
        this.payload = viewModel
        this.target = recording
    }

    constructor(payload: Any?, completion: Continuation<*>?, kind: Byte) {
        this.kind = kind
        this.payload = payload
        // With no target, kinds 1 and 3 see null and do nothing; kind 21 never reads target.
        this.target = null
    }

    constructor(target: Any?, payload: Any?, completion: Continuation<*>?, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    // value is the coroutine scope, except for kind 21 where it is the value to hand on.
    override suspend fun invoke(value: Any?): Any? {
        // Any byte outside 0 to 23, negative ones included, falls through to the artwork branch at
        // the end.
        return when (kind.toInt()) {
            0 -> {
                val countdown = payload as CountdownState
                // Delay comes first, so a countdown already at zero or below returns at once, and
                // each later update lands about one second after the previous one.
                while (countdown.remainingMillis > 0L) {
                    delay(1000L)
                    countdown.remainingMillis =
                        RecordingTimer.remainingMillis(target as ParentalState, System.currentTimeMillis())
                }
                Unit
            }
            1 -> {
                val classifier = target as TextClassifier?
                if (classifier != null) {
                    (payload as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    // A missing classifier gives null instead of running the payload block.
                    null
                }
            }
            2 -> {
                if (target as PowerState == PowerState.PAUSED) {
                    // Only a paused state waits 300000 ms (five minutes) before setting the flag;
                    // cancellation during the wait leaves the flag unset.
                    delay(300000L)
                    (payload as MutableValue).value = true
                }
                Unit
            }
            3 -> {
                val action = target as DeferredAction?
                if (action != null) {
                    // The flag is set before the action runs, so it is already true while the
                    // action executes.
                    delay(500L)
                    (payload as ActionFlag).done = true
                    action.run()
                }
                Unit
            }
            4 -> (target as PageSource).load(payload as PageRequest, 1)
            5 -> {
                val pendingResult = payload as BroadcastReceiver.PendingResult
                try {
                    (target as RecordingManager).sync(true)
                } finally {
                    // finally makes sure the broadcast's pending result is finished even when sync
                    // throws.
                    pendingResult.finish()
                }
                Unit
            }
            6 -> {
                val key = payload as String
                val cache = target as ContentCache
                val profileId = (cache.repository.dependencies.settingsStore as SettingsStore).profileId
                val entry = cache.entries[key]
                if (entry != null && entry.isStale(profileId)) {
                    // The two-argument remove deletes only while the key still maps to this stale
                    // entry, and only then is its job cancelled.
                    cache.entries.remove(key, entry)
                    entry.job().cancel(null)
                }
                // Observation starts whether or not a stale entry was dropped, and its result is
                // what this kind returns.
                cache.repository.observe(profileId, CacheUpdater(key, cache))
            }
            7 -> {
                (target as RecordingService).handleRecordings(payload as RecordingManager)
                Unit
            }
            8 -> {
                val manager = target as RecordingManager
                val volume = (payload as VolumeChange).value
                val store = manager.repository.dependencies.settingsStore as SettingsStore
                // The volume is saved under the store's current profile id.
                store.put("recording_volume", String.serializer(), volume, store.profileId)
                Unit
            }
            9 -> {
                (target as RecordingManager).delete((payload as RecordingKey).id)
                Unit
            }
            10 -> {
                (target as FeedClient).refresh(payload as String)
                Unit
            }
            11 -> {
                val request = target as ScrollRequest
                val sign = if (request.reverse) -1.0f else 1.0f
                val scroller = (payload as ScrollableNode).scroller
                val packed = request.offset
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                // Example: with x bits 10f and y bits -4f and reverse set, the scroll becomes
                // (-10f, 4f).
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                // Both components go back into one long, x in the high half.
                val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                scroller.scrollBy(offset, false)
                Unit
            }
            12 -> {
                val manager = target as UpdateManager
                val status: UpdateStatus? = try {
                    manager.download(payload as Release)
                } catch (e: CancellationException) {
                    manager.clearProgress()
                    throw e
                } catch (e: IOException) {
                    manager.clearProgress()
                    // An I/O failure clears progress but keeps the package and reports the
                    // download step.
                    UpdateError(UpdateStep.DOWNLOAD)
                } catch (e: RuntimeException) {
                    manager.clearProgress()
                    manager.deletePackage()
                    UpdateError(UpdateStep.INSTALL)
                }
                // A null result leaves the update state as it was.
                if (status != null) {
                    manager.updateState.value = status
                }
                Unit
            }
            13 -> {
                val store = (target as SettingsViewModel).repository.stores.preferences().store
                store.put("channel_prefs", ChannelPreferences.serializer(), payload as ChannelPreferences, store.profileId)
                Unit
            }
            14 -> {
                (target as SettingsViewModel).repository.update(payload as DisplaySettings)
                Unit
            }
            15 -> {
                (payload as SettingsViewModel).repository.stores.preferences().saveRecording(target as ParentalState)
                Unit
            }
            16 -> {
                val store = (target as SettingsViewModel).repository.stores.playbackSettings()
                store.put("buffer_profile", String.serializer(), (payload as BufferProfile).key, store.profileId)
                Unit
            }
            17 -> {
                (target as SettingsViewModel).repository.stores.recentItems().add(payload as String)
                Unit
            }
            18 -> {
                (target as StartupTask).await()
                val viewModel = payload as SettingsViewModel
                viewModel.scope.launch(block = ViewModelTask(viewModel, null, 10))
                Unit
            }
            19 -> {
                (target as EventStream).collect(EventHandler(payload as Listener, 1))
                Unit
            }
            20 -> try {
                // awaitCancellation never returns normally, so the catch always runs when the
                // coroutine ends.
                awaitCancellation()
            } catch (e: Throwable) {
                try {
                    (payload as Session).close()
                } catch (ignored: Throwable) {
                }
                // Errors from close are swallowed so that the original cancellation is what
                // propagates.
                throw e
            }
            21 -> {
                (payload as ValueConsumer).consume(value)
                Unit
            }
            22 -> {
                // The live channel list's long press (KeyEventHandler3): after 500 ms of holding
                // select, the current channel's favourite mark is toggled and the release does
                // nothing more.
                val list = target as? PagedSearchViewModel
                if (list != null) {
                    // A cancellation during this 500 ms delay skips both the flag and the toggle.
                    delay(500L)
                    val item = list.getCurrentItem()
                    if (item != null) {
                        (payload as gi2).consumed = true
                        list.toggleFavourite(item)
                    }
                    // A list target stops here even when no item is current, so the controller
                    // path runs only for other targets.
                    return Unit
                }
                val controller = target as PlayerController
                delay(500L)
                val entry = controller.restorableChannel()
                if (entry != null) {
                    (payload as RestoreState).restored = true
                    // The launched restore job is kept in the controller's jobs list.
                    controller.jobs.add(controller.scope.launch(block = ChannelRestoreTask(controller, entry, null, 0)))
                }
                Unit
            }
            23 -> {
                val guide = target as ChannelListScroller
                val repository = guide.repository
                val channels = repository.state().channels.value as ChannelList
                val index = repository.indexOf(channels, (payload as ChannelSelection).channel)
                // A null or negative index means the channel is not in the current list, and no
                // scroll happens.
                if (index != null && index >= 0) {
                    // Bumping the generation makes a repeat scroll to the same index a new value,
                    // for example (4, 2) becomes (4, 3).
                    guide.scrollTarget = ScrollTarget(index, guide.scrollTarget.generation + 1)
                    guide.scrollTo(index, 350L)
                }
                Unit
            }
            else -> {
                val request = payload as ArtworkRequest
                // Returns the cached or newly loaded artwork for the request's cache key, using
                // fetch task kind 7 to load on a miss.
                RequestCache.getOrLoad(
                    ArtworkLoader.cacheKey(request),
                    DefaultValue(18),
                    ArtworkFetchTask(target as ArtworkLoader, request, null, 7)
                )
            }
        }
    }
}
