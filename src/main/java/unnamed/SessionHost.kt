package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos

/** A value's velocity in its converter's vector form (Compose's AnimationVector, whose copy is internal). */
class StreamList(val vector: AnimationVector, private val converter: TwoWayConverter<Any?, AnimationVector>) {
    /** A copy that later frames do not change, through the converter's public round trip. */
    fun cloneList(): StreamList = StreamList(converter.convertToVector(converter.convertFromVector(vector)), converter)
}

/** The animation a session runs (Compose's Animation). */
typealias SessionTarget = Animation<Any?, AnimationVector>

/** Why a session ended (Compose's AnimationEndReason). */
typealias SessionOutcome = AnimationEndReason

/** No frame time yet (Compose's AnimationConstants.UnspecifiedTime). */
const val NO_FRAME = Long.MIN_VALUE

/**
 * An animated value and its owner's state: Compose's Animatable, whose internal state, target,
 * running flag and endAnimation are internal, here on the public animation API.
 * SessionCallContinuation is its runAnimation body. [zero] is the converter's vector of zeros;
 * [clamp] keeps a value within the bounds.
 */
class SessionHost(
    initialValue: Any?,
    val converter: TwoWayConverter<Any?, AnimationVector>,
    val zero: AnimationVector,
    val clamp: (Any?) -> Any? = { it },
) {
    val resolver = VelocityResolver(converter)

    val current = SessionState(converter, initialValue, StreamList(zero, converter).cloneList())

    /** The value the running session heads for. */
    val inputFlow: MutableState<Any?> = mutableStateOf(initialValue)

    /** Whether a session is running. */
    val activeFlag: MutableState<Boolean> = mutableStateOf(false)

    /** Ends a session: no velocity, no last frame, not running. */
    fun release() {
        current.streams = StreamList(zero, converter).cloneList()
        current.positionMillis = NO_FRAME
        activeFlag.value = false
    }

    /** Copies a frame of a running session into the owner's state (Animatable.updateState). */
    fun follow(state: PlayerState3) {
        current.stateFlow.value = state.phase
        current.streams = state.streams.cloneList()
        current.positionMillis = state.lastSeekMillis
        current.paused = state.paused
    }
}

/** Turns a velocity value into its vector. */
class VelocityResolver(private val converter: TwoWayConverter<Any?, AnimationVector>) {
    fun resolve(input: Any?): StreamList = StreamList(converter.convertToVector(input), converter)
}

/** The owner's state: value, velocity, last frame time and whether it runs (Compose's AnimationState). */
class SessionState(val id: TwoWayConverter<Any?, AnimationVector>, value: Any?, var streams: StreamList) {
    val stateFlow: MutableState<Any?> = mutableStateOf(value)
    var positionMillis: Long = NO_FRAME
    var paused: Boolean = false
}

/** One running session's state, frame by frame (Compose's AnimationState, whose setters are internal). */
class PlayerState3(
    val session: TwoWayConverter<Any?, AnimationVector>,
    phase: Any?,
    var streams: StreamList,
    var lastSeekMillis: Long,
    var plannedSeekMillis: Long,
    paused: Boolean,
) {
    var phase by mutableStateOf(phase)

    /** Whether the session still runs (Compose's isRunning). */
    var paused by mutableStateOf(paused)
}

/** A session's end state and why it ended (Compose's AnimationResult). */
class SessionResult(val state: PlayerState3, val outcome: SessionOutcome)

/**
 * Runs [target] on [state] frame by frame from [startMillis] (its first frame when none), handing
 * each frame to [onFrame], until the animation finishes or [onFrame] stops it (Compose's internal
 * AnimationState.animate, here on the public withFrameNanos).
 */
suspend fun runSession(state: PlayerState3, target: SessionTarget, startMillis: Long, onFrame: pj1) {
    val start = if (startMillis == NO_FRAME) withFrameNanos { it } else startMillis
    state.paused = true
    while (state.paused) {
        val now = withFrameNanos { it }
        val playTime = now - start
        state.phase = target.getValueFromNanos(playTime)
        state.streams = StreamList(target.getVelocityVectorFromNanos(playTime), target.typeConverter)
        state.lastSeekMillis = now
        if (target.isFinishedFromNanos(playTime)) {
            state.plannedSeekMillis = now
            state.paused = false
        }
        onFrame.invoke(state)
    }
}
