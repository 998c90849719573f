package unnamed

import kotlinx.serialization.json.JsonObject

/** A licence token that failed a check; [reason] names the check, [claims] is the payload when it was read. */
class TokenRejected(val claims: JsonObject?, val reason: String) {
    constructor(reason: String) : this(null, reason)
}
