package unnamed

import kotlin.coroutines.coroutineContext

class StateCollector(
    private val items: List<ResourceFont>,
    initialValue: Any?,
    private val options: Options,
    components: AppComponents,
    private val sink: (StateSnapshot) -> Unit,
    scope: Scope,
) : BannerStateFlow {
    override val value: Any?
        get() = state.value

    private val state = Flows.mutableState(initialValue)
    private var active = true

    suspend fun collectAll() {
        try {
            // Each item is only checked for null.
            items.forEach {
                it.javaClass
            }
        } finally {
            // Read before active is cleared; the sink receives a snapshot even when collection
            // throws or is cancelled.
            val isActive = ContextState.isActive(coroutineContext)
            active = false
            sink(StateSnapshot(state.value, isActive))
        }
    }
}
