package unnamed

/** Supplies the guide ids of the channels the guide should hold; null means every channel. */
fun interface ChannelSetProvider {
    suspend fun load(): Set<String>?
}
