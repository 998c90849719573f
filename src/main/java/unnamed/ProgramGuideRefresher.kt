/*
 * Refreshes a channel's programme guide. It runs two ProgramGuideStep queries at the same
 * timestamp, one for the current programme and one for the list, then writes both and the category
 * into the repository's state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ProgramGuideRefresher(private val repository: DataRepository, private val channel: ChannelInfo, private val category: String) : suspend () -> Unit {
    /** The form StreamDescribe builds; the last argument is unused. */
    constructor(repository: DataRepository, channel: ChannelInfo, category: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(repository, channel, category)

    override suspend fun invoke() = refresh()

    suspend fun refresh() {
        val now = System.currentTimeMillis()
        val current = repository.runQuery(ProgramGuideStep(repository, channel, now, null, 0)) as Programme?
        val list = repository.runQuery(ProgramGuideStep(repository, channel, now, null, 1)) as List<*>?
        val programs = list ?: emptyList<Any>()
        repository.stateHolder.update { it.copy(nowProgram = current, programs = programs.filterIsInstance<Programme>(), guideChannelKey = category) }
    }
}
