package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/** The outcome of one poll of a pairing code's result. */
sealed interface PollResult

/** A playlist came: its source and the name the phone gave. */
class PollReady(val target: Source2, val token: String?) : PollResult

/** A JSON payload other than a playlist came (the backup, when restoring). */
class PollError(val error: JsonElement) : PollResult

object PollExpired : PollResult

object PollPending : PollResult

typealias JsonNullValue = JsonNull
