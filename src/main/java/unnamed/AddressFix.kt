package unnamed

/** What looks wrong in a typed server address: PORT, the ':' before the port is missing; COMMA, commas stand for dots. */
enum class AddressIssue {
    PORT,
    COMMA,
}

/**
 * A corrected server address offered to the user: the [kind] of slip, the authority as typed
 * (without user info), the corrected [host] and the whole corrected address ([fixed]).
 */
data class AddressFix(
    @JvmField val kind: AddressIssue,
    @JvmField val authority: String,
    @JvmField val host: String,
    @JvmField val fixed: String,
)
