package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaylistLoader(
    private val owner: AppContainer,
    private val sourceId: String,
    private val sourceUrl: SourceRoute,
    private val service: ProviderService,
) : ServiceScope() {

    private var loading = false
    private val state = MutableStateFlow(MultiViewUi(false, emptyList(), 0, emptyMap()))
    val stateFlow: StateFlow<MultiViewUi> = state.asStateFlow()
    private val jobs = ArrayList<Job>()

    init {
        // Loading starts as soon as the loader is constructed.
        scope.launch(block = LoaderTask(this, null, 6))
    }

    override fun cancel() {
        // Tile players are released before the scope is cancelled, because the cancelled jobs do
        // not release them.
        for (tile in state.value.tiles) {
            tile.player.release()
        }
        super.cancel()
    }

    fun resolveAll(targets: List<SelectTarget>) {
        val root = owner.services
        val selection = root.stores().player.source.current.value
        val resolver = root.resolver.value
        val repository = resolver.repository
        val sourceState = resolver.sourceState
        val source = selection.source
        // For a source that is not an EmptySource, this is null and is passed on as null.
        val emptySource = source as? EmptySource
        val resolverUseCase = PlayableResolver(
            Payload(emptySource, 9),
            Action(repository, emptySource, null, 4),
            SourceMapper(repository, emptySource, null, 2),
            sourceState::settled,
        )
        // The resolver and use case are built once per call and shared by every target's job.
        val useCase = GenerationTask(
            resolverUseCase::address,
            XtreamMapper.forSource(source).mapper,
            null,
            2,
        )

        targets.forEachIndexed { index, target ->
            state.update { it.copy(states = MapLookup.putIndex(index, it.states)) }
            val job = scope.launch(block = SelectProviderContinuation(useCase, target, this, index, null))
            // Jobs are kept in launch order, one per target index.
            jobs.add(job)
        }
    }

    suspend fun resolveOne(
        index: Int,
        target: SelectTarget,
    ) {
        // This suspends until the collecting job is cancelled or the player's state flow ends.
        target.player.state.collect(LoaderCallback(this, index))
    }
}
