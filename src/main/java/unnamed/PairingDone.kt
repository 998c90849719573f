package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * The phone answered. For a playlist, [target] is its source (an Xtream account when the address
 * carries one, else the M3U playlist) and [name] the name the phone gave, or null; for a restore,
 * [backup] is the backup the phone handed over.
 */
class PairingDone private constructor(
    @JvmField val target: Source2?,
    @JvmField val name: String?,
    @JvmField val backup: JsonElement?,
) : PairingStatus {
    constructor(target: Source2, name: String?) : this(target, name, null)

    constructor(backup: JsonElement) : this(null, null, backup)
}

typealias PairingSucceeded = PairingDone

typealias PairingRejected = PairingDone
