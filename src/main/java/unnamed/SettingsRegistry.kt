package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings store as the live list's ReportUploader (kind 1) follows it: [state]'s updates tell
 * of each settings write (SettingsRepository.writeCountFlow).
 */
class SettingsRegistry(container: AppContainer) {
    @JvmField val state = RegistryState(container.preferences().storage.writeCountFlow)
}

class RegistryState(private val writes: StateFlow<*>) {
    @JvmField val updates = RegistryUpdates(writes)
}

class RegistryUpdates(private val writes: StateFlow<*>) {
    /** Hands the write count, now and after each write, to [collector]; never returns. */
    suspend fun subscribe(collector: FlowCollector<Any?>) {
        writes.collect { collector.emit(it) }
    }
}

/** Kind 1: the live list reads its locks and status again (LiveViewModel.refreshState) at each update. */
class ValueUpdater(private val owner: LiveViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.refreshState()
    }
}
