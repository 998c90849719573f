package unnamed

/** What the pairing screen shows: one of the states below, published by a PairingSession. */
sealed interface PairingStatus

/** A code is being requested. */
object PairingLoading : PairingStatus

/** Pairing cannot be offered here; the screen offers a retry and typing the playlist in. */
object PairingUnavailable : PairingStatus

/** The code ran out before the phone answered; the screen starts a new one. */
object PairingExpired : PairingStatus

typealias PairingStarting = PairingLoading
