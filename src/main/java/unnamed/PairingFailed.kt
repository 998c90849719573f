package unnamed

/** No code could be had; [message] says why, in the user's language. */
class PairingFailed(@JvmField val message: String) : PairingStatus
