package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A multi-view tile's player controller (the state's tiles are SelectTargets). */
private val Any?.player: PlaybackController2
    get() = (this as SelectTarget).owner

class PlaylistLoader(
    private val owner: AppContainer,
    private val sourceId: String,
    private val sourceUrl: SourceRoute,
    private val service: ProviderService,
) : ServiceScope() {

    private var loading = false
    private val state = MutableStateFlow(MultiViewUi(false, noTiles(), 0, noFaults()))
    val stateFlow: StateFlow<MultiViewUi> = state.readable()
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
        val selection = root.stores().catalog.state.flow.value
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
        val useCase = TileResolver(
            resolverUseCase::address,
            StreamFormats.forSource(source).mapper,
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

    /**
     * LoaderTask kind 6: the tiles of the multi-view, the channel [sourceId] and those after it in
     * the active catalogue's list order (the curation's hidden channels and the locked ones left
     * out), each with a player of its own fetching through [service]; their addresses are resolved
     * at once.
     */
    internal suspend fun load() {
        loading = true
        val catalog = owner.sources().catalog
        val catalogue = catalog.stateFlow.value
        val cursor = catalogue.channels ?: return
        val shown = owner.indexStore().curatedPositions(catalogue) ?: IntArray(cursor.count) { it }
        // A channel the parental lock covers plays only behind its PIN, so it gets no tile, unless it
        // is the one the player asked on (its PIN was asked there).
        val lock = owner.preferences().loadParental()
        val channels = catalog.fetchByPositions(cursor, shown).filterNotNull()
            .filter { it.id == sourceId || channelKey(it) == sourceId || !SyncStateUtils.isEnabledFor(lock, channelKey(it), it.group) }
        val first = channels.indexOfFirst { it.id == sourceId || channelKey(it) == sourceId }.coerceAtLeast(0)
        val targets = (0 until minOf(MultiView.TILES, channels.size)).map {
            SelectTarget(channels[(first + it) % channels.size], PlaybackController2(owner.app, service, scope, null, 0x4800))
        }
        // Mask 12 keeps the audio and faults; the tiles are listed and the multi-view allowed.
        state.value = MultiViewUi.copy(state.value, ArrayList(targets), 0, state.value.faults, 12)
        loading = false
        resolveAll(targets)
    }

    /** Gives the sound to the tile [index]; the others go quiet. */
    fun select(index: Int) {
        val tiles = state.value.tiles
        if (index !in tiles.indices) return
        state.update { MultiViewUi.copy(it, null, index, it.faults, 11) }
        tiles.forEachIndexed { i, tile -> (tile as SelectTarget).owner.getOrCreatePlayer().setVolume(if (i == index) 1f else 0f) }
    }

    suspend fun resolveOne(
        index: Int,
        target: SelectTarget,
    ) {
        // This suspends until the collecting job is cancelled or the player's state flow ends.
        target.player.state.collect(LoaderCallback(this, index))
    }
}
