package unnamed

import kotlinx.coroutines.flow.update

class ProgramGuideRefresher(private val repository: DataRepository, private val channel: ChannelInfo, private val category: String) {
    suspend fun refresh() {
        // One timestamp for both queries keeps the current program and the list consistent.
        val now = System.currentTimeMillis()
        val current = repository.runQuery(ProgramGuideStep(repository, channel, now, null, 0)) as Programme?
        val list = repository.runQuery(ProgramGuideStep(repository, channel, now, null, 1)) as List<*>?
        val programs = list ?: emptyList<Any>()
        repository.state.update { it.copy(currentProgram = current, programs = programs, category = category) }
    }
}
