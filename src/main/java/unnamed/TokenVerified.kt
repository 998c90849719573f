package unnamed

import kotlinx.serialization.json.JsonObject

/** A licence token whose signature, expiry, issuer and audience checked out; [claims] is its payload. */
class TokenVerified(val claims: JsonObject)
