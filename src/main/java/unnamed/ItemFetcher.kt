package unnamed

class ItemFetcher(val container: AppContainer) {
    suspend fun fetchItems(
        state: PlayerState,
        ids: IntArray
    ): List<*> {
        // No connection, or a null result from loadItems, yields an empty list.
        val connection = state.connection ?: return emptyList<Any?>()
        return container.getAuth().remote.loadItems(connection, ids) ?: emptyList<Any?>()
    }
}
