package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** ReceiveChannel.receive under the short name some callers use. */
suspend fun <E> ReceiveChannel<E>.p(): E = receive()
