package unnamed

class RepositoryLoadCoroutine(private val store: RepositoryStore, private val kind: Byte) {
    suspend fun run(): Any? = when (kind) {
        0 -> store.container.api.loader().load()
        1 -> {
            val container = store.container
            // The raw backing value is cast; a non-PlayerState value throws ClassCastException.
            val state = container.api.auth.playback.stateFlow.backing.value as PlayerState
            val profile = (store.currentUser.value as UserSnapshot).profile
            container.fetchVodDetails(state, profile)
        }
        else -> (store.runGuarded { RepositoryLoadCoroutine(store, 1).run() } as List<*>?) ?: emptyList<Any>()
    }
}
