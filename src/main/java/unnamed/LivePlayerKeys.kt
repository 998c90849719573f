package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * What the live player's key handler (KeyEventHandler3) works with besides the player's view
 * model: the quick menu's outcome, the live services, the track choice and the list's tasks.
 */

/** What an action of the quick menu leads to: nothing more, the multi-view or the guide. */
enum class QuickMenuResult { NONE, MULTI_VIEW, GUIDE }

/**
 * The live services the player screen reaches through the app (d22.provider): the channel list's
 * source (null when the app has no channel catalogue) and the player playing now.
 */
class ChannelProvider(app: zi) {
    @JvmField
    val repository: Navigator? = (app.a.applicationContext as? app.fenrivan.tv.LumenApp)?.graph?.navigator

    /** Set by the live player while it plays (PlaybackViewModel.live), cleared when it is released. */
    @Volatile
    @JvmField
    var player: ExoPlayer? = null

    fun getPlayer(): ExoPlayer? = player
}

/** The track panel's filter (PlayerUiState.filterState on the live screen): the track chosen in it. */
class TrackFilter(@JvmField val options: TrackOptions?)

/** A track to play: its type (Media3's C.TRACK_TYPE_*) and its format id; null id turns the type off. */
class TrackOptions(@JvmField val type: Int, @JvmField val trackId: String?)

/** Applies [options] to [player] on the main thread, then refreshes the track lists of [viewModel]. */
class TrackSelectTask(
    private val viewModel: PlaybackViewModel,
    private val player: ExoPlayer,
    private val options: TrackOptions,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            val builder = player.trackSelectionParameters.buildUpon()
            val id = options.trackId
            if (id == null) {
                builder.setTrackTypeDisabled(options.type, true)
            } else {
                builder.setTrackTypeDisabled(options.type, false)
                for (group in player.currentTracks.groups) {
                    if (group.type != options.type) continue
                    for (i in 0 until group.length) {
                        if (group.getTrackFormat(i).id == id) {
                            builder.setOverrideForType(androidx.media3.common.TrackSelectionOverride(group.mediaTrackGroup, i))
                        }
                    }
                }
            }
            player.trackSelectionParameters = builder.build()
            viewModel.refresh()
        }
    }
}

/** The channel list's number search (kind 1): runs ChannelSelectionJob's search for the typed number. */
class ListSearchTask(
    private val viewModel: PagedSearchViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChannelSelectionJob(kind.toInt(), viewModel).run()
    }
}

/**
 * Holds back the tuning of a previewed channel while a channel or arrow key is held on the
 * remote (the key handler hands it every down and up).
 */
class KeyDebouncer {
    @Volatile
    @JvmField
    var held = false

    fun handle(down: Boolean) {
        held = down
    }

    /** Returns once no key is held. */
    suspend fun awaitRelease() {
        while (held) delay(50L)
    }
}

/** The typed channel number under the number search's name (its digits are input). */
typealias ChannelNumberInput = NumberEntry

/** A group and the row in it that the number search picked. */
data class GroupMatch(val groupKey: String, val offset: Int)

/** The index of [value] in [values]; -1 when it is not there. */
fun indexOfValue(value: Int, values: IntArray): Int = values.indexOf(value)
