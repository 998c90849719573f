package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Where the embedded trailer stands: the page loading, the video playing, or the trailer over. */
enum class PlayerPhase {
    LOADING,
    PLAYING,
    OVER,
}

/**
 * The trailer handshake's state: the phase, whether video is moving, why it is over, when the
 * handshake started, whether the page has loaded, and the clock times of the player's first event
 * (ready), its last event, the last playVideo request and the start of the current buffering.
 */
data class TrailerState(
    val phase: PlayerPhase,
    val playing: Boolean,
    val reason: String?,
    val startedAt: Long,
    val pageLoaded: Boolean,
    val readyAt: Long?,
    val lastEventAt: Long?,
    val lastPlayRequestAt: Long?,
    val bufferingSince: Long?,
)

/**
 * One message of the YouTube embed: the player state code (0 ended, 1 playing, 3 buffering,
 * 5 cued, -1 unstarted) or an error; kind is 2 for an error, 4 for a state report.
 */
class PlayerEvent(val playerState: Int?, val error: JsonElement?, val kind: Int)

/** The state after one step and the commands to post to the embed. */
class PlayerStep(val state: TrailerState, val commands: List<String> = emptyList())

/** The id the page announces when it starts listening to the embed. */
const val TRAILER_PLAYER_ID = "lumen-hero-trailer"

/** A YouTube iframe API command message, e.g. {"event":"command","func":"playVideo",...}. */
fun playerCommand(func: String): String = JsonObject(
    mapOf(
        "event" to JsonPrimitive("command"),
        "func" to JsonPrimitive(func),
        "args" to JsonArray(emptyList()),
        "id" to JsonPrimitive(TRAILER_PLAYER_ID),
    ),
).toString()

/** Ends the trailer for [reason] ("no-load", "no-handshake", "no-play", "ceiling"). */
fun stopPlayback(state: TrailerState, reason: String): PlayerStep =
    PlayerStep(state.copy(phase = PlayerPhase.OVER, playing = false, reason = reason))
