/*
 * Runs a polling loop that, every 250 ms, drains the queued page messages and folds each parsed
 * player event into an immutable TrailerState. It then applies time-based rules and posts the
 * collected commands into the WebView. Compose states are read for the WebView, enabled and muted
 * flags and written for playing and enabled, while callbacks held in states report status, play
 * changes and the end reason. The loop stops when the phase becomes OVER or the WebView tag marks
 * a dead renderer, and the states are reset afterwards.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Drives the trailer embedded in a WebView: feeds the page's player events into [PlayerState],
 * posts the resulting commands back through `lumenPost`, and reports the playback status until
 * the trailer is over or the WebView's renderer is gone.
 */
class TrailerPlayer(
    private val clock: () -> Long,
    private val callback: Channel<String>,
    private val webViewFlow: MutableState<WebView?>,
    private val enabledFlow: MutableState<Boolean>,
    private val statusFlow: MutableState<(PlayerStatus) -> Unit>,
    private val mutedFlow: MutableState<Boolean>,
    private val playingFlow: MutableState<Boolean>,
    private val playingChangedFlow: MutableState<(Boolean) -> Unit>,
    private val errorFlow: MutableState<(String?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val host = webViewFlow.value
        // Without a WebView, or while disabled, it returns before reporting any status, so nothing
        // is reset.
        if (host == null || !enabledFlow.value) return
        statusFlow.value(PlayerStatus.LOADING)
        var state = TrailerState(PlayerPhase.LOADING, false, null, clock(), false, null, null, null, null)
        // Remembers the last reported phase so that PLAYING is reported once per transition.
        var reportedPhase = PlayerPhase.LOADING
        // Starts true, so the first playing tick sends unMute only when mutedFlow is false.
        var muted = true
        var rendererGone = false
        while (state.phase != PlayerPhase.OVER) {
            // The WebView carries this tag once its renderer process has died.
            if (host.tag === "renderer-gone") {
                rendererGone = true
                break
            }
            val batch = ArrayList<String>()
            while (true) {
                // Drains without suspending; tryReceive fails on an empty or closed channel, which
                // ends the drain.
                val message = callback.tryReceive().getOrNull() ?: break
                // The load marker only sets pageLoaded, which later picks no-handshake over
                // no-load as the timeout reason.
                if (message == "lumen:loaded") {
                    state = state.copy(pageLoaded = true)
                    continue
                }
                // Messages that are not JSON, or not an object, give a null event, which leaves
                // the state unchanged.
                val root = runCatching { Json.parseToJsonElement(message) }.getOrNull() as? JsonObject
                val event: PlayerEvent? = if (root == null) {
                    null
                } else {
                    when (val name = (root["event"] as? JsonPrimitive)?.takeIf { it.isString }?.content) {
                        null -> null
                        "onError" -> PlayerEvent(null, root["info"]?.takeIf { it != JsonNull } ?: JsonPrimitive(true), 2)
                        else -> {
                            val info = root["info"]
                            // onStateChange carries the code directly in info, and other events
                            // carry it under info.playerState. Only a finite non-string number
                            // counts, e.g. 1.0 becomes 1, while a string or NaN gives null.
                            val code = if (name == "onStateChange") info else (info as? JsonObject)?.get("playerState")
                            PlayerEvent(
                                (code as? JsonPrimitive)?.takeIf { !it.isString }?.content?.toDoubleOrNull()?.takeIf { it.isFinite() }?.toInt(),
                                null,
                                4,
                            )
                        }
                    }
                }
                val now = clock()
                // Events arriving after OVER are ignored.
                val step = if (state.phase != PlayerPhase.OVER && event != null) {
                    val code = event.playerState
                    var next = state.copy(lastEventAt = now)
                    val commands = ArrayList<String>()
                    // The first event also sets lastPlayRequestAt, so the 750 ms retry counts from
                    // now.
                    if (next.readyAt == null) {
                        // First event from the player: ask it to start.
                        next = next.copy(readyAt = now, lastPlayRequestAt = now)
                        commands.add(playerCommand("playVideo"))
                    }
                    val error = event.error
                    // An error wins over any state code in the same event.
                    if (error != null) {
                        PlayerStep(next.copy(phase = PlayerPhase.OVER, playing = false, reason = "error:$error"))
                    } else if (code == 0) {
                        PlayerStep(next.copy(phase = PlayerPhase.OVER, playing = false, reason = "ended"))
                    } else {
                        // Player state codes: 1 playing, 3 buffering, 5 cued, -1 unstarted.
                        when (code) {
                            1 -> {
                                // Playing clears the buffering start, which cancels the 900 ms
                                // buffering check.
                                next = next.copy(phase = PlayerPhase.PLAYING, playing = true, bufferingSince = null)
                            }
                            3 -> {
                                // Only the first buffering event records the time, so repeated
                                // code 3 events do not restart the window.
                                if (next.bufferingSince == null) {
                                    next = next.copy(bufferingSince = now)
                                }
                            }
                            // Codes not listed here, including null, only refresh lastEventAt.
                            5, -1 -> {
                                commands.add(playerCommand("playVideo"))
                            }
                        }
                        PlayerStep(next, commands.toList())
                    }
                } else {
                    PlayerStep(state)
                }
                batch.addAll(step.commands)
                state = step.state
            }
            // No pending messages: apply the timeouts.
            val now = clock()
            val readyAt = state.readyAt
            val lastEventAt = state.lastEventAt
            val bufferingSince = state.bufferingSince
            // The first matching rule wins. E.g. ready at 1000 and not playing: at 1750 playVideo
            // is resent, and at 9000 playback stops with no-play.
            val step = when {
                state.phase == PlayerPhase.OVER -> PlayerStep(state)
                // Once 150 s pass without any player event, playback stops even while playing.
                lastEventAt != null && now - lastEventAt >= 150000L -> stopPlayback(state, "ceiling")
                readyAt == null ->
                    if (now - state.startedAt >= 12000L) {
                        stopPlayback(state, if (state.pageLoaded) "no-handshake" else "no-load")
                    } else {
                        // Until the first event, every tick posts the listening message again.
                        PlayerStep(state, listOf("{\"event\":\"listening\",\"id\":\"lumen-hero-trailer\"}"))
                    }
                state.phase != PlayerPhase.PLAYING && now - readyAt >= 8000L -> stopPlayback(state, "no-play")
                state.phase != PlayerPhase.PLAYING && now - (state.lastPlayRequestAt ?: readyAt) >= 750L ->
                    PlayerStep(state.copy(lastPlayRequestAt = now), listOf(playerCommand("playVideo")))
                // After 900 ms of buffering, playing turns false while the phase stays PLAYING; a
                // later code 1 restores it.
                state.playing && bufferingSince != null && now - bufferingSince >= 900L -> PlayerStep(state.copy(playing = false))
                else -> PlayerStep(state)
            }
            state = step.state
            batch.addAll(step.commands)
            val playing = state.playing
            // Mute changes are sent only while PLAYING, and muted remembers the last value sent.
            if (state.phase == PlayerPhase.PLAYING && muted != mutedFlow.value) {
                muted = mutedFlow.value
                batch.add(playerCommand(if (muted) "mute" else "unMute"))
            }
            // Each command is wrapped as a JSON string literal, so its quotes are escaped before
            // the script runs.
            batch.toList().forEach { cmd -> host.evaluateJavascript("lumenPost(${JsonPrimitive(cmd)})", null) }
            // The callback fires only on a true-to-false change, while the flag itself is
            // rewritten on every tick.
            if (playingFlow.value && !playing) playingChangedFlow.value(false)
            playingFlow.value = playing
            if (state.phase != reportedPhase && state.phase == PlayerPhase.PLAYING) {
                statusFlow.value(PlayerStatus.PLAYING)
                reportedPhase = state.phase
            }
            delay(250)
        }
        playingFlow.value = false
        playingChangedFlow.value(false)
        // A dead renderer overrides any end reason held in the state.
        errorFlow.value(if (rendererGone) "renderer-gone" else state.reason)
        // Clearing enabled makes later invocations return at once until it is set again.
        enabledFlow.value = false
        statusFlow.value(PlayerStatus.IDLE)
    }
}
