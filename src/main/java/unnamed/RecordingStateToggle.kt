/*
 * Maps an input by mode: mode 1 negates a Boolean, mode 3 awaits RecordingService.signal, and the
 * others pass the input through.
 */
package unnamed

import app.fenrivan.tv.recording.RecordingService

class RecordingStateToggle(private val mode: Int) {
    suspend operator fun invoke(input: Any): Any = when (mode) {
        0 -> input as Boolean
        1 -> !(input as Boolean)
        2 -> input as Boolean
        3 -> {
            RecordingService.signal.await()
            Unit
        }
        else -> input as Boolean
    }
}
