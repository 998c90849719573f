package unnamed

/** The code to show (session.code) and the whole seconds it stays valid, never below 0. */
class PairingCodeState(
    @JvmField val session: StartResponse,
    @JvmField val remainingSeconds: Int,
) : PairingStatus

typealias PairingCodeShown = PairingCodeState

typealias PairingCode = StartResponse
