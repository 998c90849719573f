package unnamed

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live player's controller (om3): the ExoPlayer it drives (q), what the
 * overlay shows of it (o: play state and tracks, fm3) and the live window (G). Positions handed to
 * o(seconds) are player positions in seconds; G.n is the wall-clock second at player position 0.
 */
class om3 {
    @JvmField
    var q: ExoPlayer? = null

    @JvmField
    val o = MutableStateFlow(fm3())

    @JvmField
    val G = Window()

    /** The live window: n is its start as a wall-clock time in seconds, 0.0 while unknown. */
    class Window {
        @JvmField
        var n: Double = 0.0
    }

    /** Called when the first frame of a newly set stream is shown. */
    @JvmField
    var onFirstFrame: (() -> Unit)? = null

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            update(player)
        }

        override fun onRenderedFirstFrame() {
            onFirstFrame?.invoke()
        }
    }

    /** Drives [player] from now on (null lets the last one go). */
    fun attach(player: ExoPlayer?) {
        if (q === player) return
        q?.removeListener(listener)
        q = player
        if (player != null) {
            player.addListener(listener)
            update(player)
        } else {
            o.value = fm3()
            G.n = 0.0
        }
    }

    /** Resumes playback. */
    fun i() {
        val player = q ?: return
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        if (player.playbackState == Player.STATE_ENDED) player.seekToDefaultPosition()
        player.play()
    }

    /** Pauses playback. */
    fun pause() {
        q?.pause()
    }

    /** Seeks to player position [seconds], kept inside the seekable range. */
    fun o(seconds: Double) {
        val player = q ?: return
        var target = (seconds * 1000.0).toLong().coerceAtLeast(0L)
        val duration = player.duration
        if (duration != C.TIME_UNSET && target > duration) target = duration
        player.seekTo(target)
    }

    /** Moves the position by [seconds] (negative goes back). */
    fun seekBy(seconds: Double) {
        val player = q ?: return
        o(player.currentPosition.coerceAtLeast(0L) / 1000.0 + seconds)
    }

    /** Plays the audio track with format id [id]. */
    fun selectAudio(id: String) {
        q?.let { PlaybackController2.selectTrack(C.TRACK_TYPE_AUDIO, id, it) }
    }

    /** Shows the text track with format id [id], or turns subtitles off for null. */
    fun selectText(id: String?) {
        val player = q ?: return
        if (id != null) {
            PlaybackController2.selectTrack(C.TRACK_TYPE_TEXT, id, player)
        } else {
            player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
        }
    }

    private fun update(player: Player) {
        val timeline = player.currentTimeline
        if (!timeline.isEmpty) {
            val window = timeline.getWindow(player.currentMediaItemIndex, Timeline.Window())
            if (window.windowStartTimeMs != C.TIME_UNSET) {
                G.n = window.windowStartTimeMs / 1000.0
            }
        }
        o.value = fm3.of(player)
    }
}

/**
 * What the overlay shows of the live player (fm3): a paused, b ended,
 * c buffering, d ready to play, k the audio tracks with l the one playing, m the text tracks with
 * n the one shown (null: subtitles off), o the video quality the stream reports ("1080p").
 */
data class fm3(
    @JvmField val a: Boolean = false,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Boolean = false,
    @JvmField val k: List<bm3> = emptyList(),
    @JvmField val l: String? = null,
    @JvmField val m: List<gm3> = emptyList(),
    @JvmField val n: String? = null,
    @JvmField val o: String? = null,
) {
    companion object {
        @JvmStatic
        fun of(player: Player): fm3 {
            val audio = ArrayList<bm3>()
            val text = ArrayList<gm3>()
            var audioSelected: String? = null
            var textSelected: String? = null
            val tracks: Tracks = player.currentTracks
            for (group in tracks.groups) {
                for (i in 0 until group.length) {
                    if (!group.isTrackSupported(i)) continue
                    val format = group.getTrackFormat(i)
                    val id = format.id ?: "${group.type}:$i"
                    when (group.type) {
                        C.TRACK_TYPE_AUDIO -> {
                            audio.add(bm3(id, format.language, format.label))
                            if (group.isTrackSelected(i)) audioSelected = id
                        }
                        C.TRACK_TYPE_TEXT -> {
                            text.add(gm3(id, format.language, format.label))
                            if (group.isTrackSelected(i)) textSelected = id
                        }
                    }
                }
            }
            val height = player.videoSize.height
            val quality = if (height > 0) "${height}p" else null
            val state = player.playbackState
            return fm3(
                a = !player.playWhenReady,
                b = state == Player.STATE_ENDED,
                c = state == Player.STATE_BUFFERING,
                d = state == Player.STATE_READY,
                k = audio,
                l = audioSelected,
                m = text,
                n = textSelected,
                o = quality,
            )
        }
    }
}

/** One audio track of the live stream (bm3): a its format id, b its language, c its label. */
data class bm3(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?)

/** One text track of the live stream (gm3): a its format id, b its language, c its label. */
data class gm3(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?)

/** The track kind an options panel lists (zk3). */
enum class zk3 { AUDIO, TEXT }

/**
 * What select does on the player (qf5); MediaUtils tests the ordinals: START_NEXT (1) plays the
 * up-next item, TOGGLE_PAUSE (3) pauses or resumes.
 */
enum class qf5 { NONE, START_NEXT, SHOW_CONTROLS, TOGGLE_PAUSE }

/** The up-next offer (po): a the item it would play. */
class po(@JvmField val a: Any?)

/** An item the player can go on to (d71): a channel, or a catalogue item with its address. */
class d71(@JvmField val channel: kj3?, @JvmField val item: Interval?)

/** A point in the stream (mc4): a its wall-clock time in seconds. */
class mc4(@JvmField val a: Double)

/** The channel list panel's data (w90): a the channels in list order, b the focused one's index. */
data class w90(@JvmField val a: List<kj3>, @JvmField val b: Int)

/**
 * A channel previewed in the banner before it is tuned (e90): a the channel, b its name, d its
 * logo address, e its group line.
 */
class e90(@JvmField val a: kj3) {
    @JvmField
    val b: String? = a.b

    @JvmField
    val d: String? = a.e

    @JvmField
    val e: String? = a.f
}
