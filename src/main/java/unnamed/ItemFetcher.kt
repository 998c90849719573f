package unnamed

class ItemFetcher(val container: AppContainer) {
    /** container under the name the screens' actions read (host.app). */
    @JvmField val app: AppContainer = container

    /** The channels at catalogue [positions] of [state], in that order; positions no longer stored are left out. */
    suspend fun fetchList(state: PlayerState, positions: IntArray): List<ChannelInfo> =
        container.navigator.loadChannels(state, positions).filterNotNull()

    suspend fun fetchItems(
        state: PlayerState,
        ids: IntArray
    ): List<*> {
        // No connection, or a null result from loadItems, yields an empty list.
        val connection = state.connection ?: return emptyList<Any?>()
        return container.getAuth().remote.loadItems(connection, ids) ?: emptyList<Any?>()
    }
}
