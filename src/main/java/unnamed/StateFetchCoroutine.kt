/*
 * Hands one reload of items, with its state, name and force flag, to LiveViewModel.
 */
package unnamed

class StateFetchCoroutine(private val client: LiveViewModel, private val state: PlayerState, private val name: String, private val force: Boolean) {
    suspend fun run() { client.reloadItems(state, name, force) }
}
