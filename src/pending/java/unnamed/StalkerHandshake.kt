package unnamed

/**
 * A fresh session token from the portal (handshake, then get_profile), as SuspendTask4 gets it.
 * Kept beside SuspendTask4 until it compiles; StalkerClient itself compiles without it.
 */
suspend fun StalkerClient.handshake(backend: EmptySource): String = SuspendTask4().stalkerHandshake(backend, this)
