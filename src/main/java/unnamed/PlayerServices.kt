package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The services the live player works through (zi) over the app container: its context and scope,
 * an HTTP client, the settings store, the active catalogue's channels and the guide. The guide
 * module (J) is a second instance over the same container, which the banner reads the loaded
 * guide from. No recordings module (k) is handed in: the banner offers no recording.
 */
class PlayerServices private constructor(
    @JvmField val container: AppContainer,
    private val autoRetry: MutableStateFlow<Boolean>,
    guideServices: PlayerServices?,
) : zi(MutableStateFlow(wi0(wi0.Player(autoRetry))), guideServices?.let { lh(it) }) {

    constructor(container: AppContainer) : this(container, MutableStateFlow(true), true)

    private constructor(container: AppContainer, autoRetry: MutableStateFlow<Boolean>, withGuide: Boolean) :
        this(container, autoRetry, if (withGuide) PlayerServices(container, autoRetry, null) else null)

    init {
        // Retrying a failed channel on its own is on unless the "player_auto_retry" setting is "off".
        container.scope.launch {
            val stored = container.getSettings().let { it.read("player_auto_retry", String.serializer(), it.json) }
            if (stored == "off") autoRetry.value = false
        }
    }

    override val a: Context
        get() = container.app

    override val b: CoroutineScope
        get() = container.scope

    override val M: Lazy<OkHttpClient> = lazy { HostOverrides.client() }

    private val catalogue: SourceCache
        get() = container.sources().catalog

    private val guide: EpgRepository
        get() = container.sources().epg

    /** No screen picks a category of its own yet: the player's list follows the catalogue's order. */
    private val selectedCategory = MutableStateFlow<b80?>(null)

    /**
     * The loaded guide as the player's source: e its generation (null while no guide is loaded),
     * a its address, c whether it is loading, d its error.
     */
    private val guideSource: StateFlow<up1> by lazy {
        guide.status.map { sourceOf(it) }.stateIn(container.scope, SharingStarted.Eagerly, sourceOf(guide.status.value))
    }

    private fun sourceOf(snapshot: GuideSnapshot): up1 =
        up1(snapshot.generation, snapshot.address, snapshot.loading, snapshot.error)

    private val modules by lazy { Modules(CatalogueCategories(), GuideSources()) }

    override fun m(): Modules = modules

    private val loader by lazy { ChannelLoader() }

    override fun f(): Loader = loader

    private val store by lazy { SettingsValues() }

    override fun j(): Store = store

    override fun k(): jz3? = null

    /**
     * The catalogue's channel whose id is [id] (the player's channels carry it, b8.c0; the catalogue
     * keys it id:…), or null when no catalogue is loaded or none has it.
     */
    private suspend fun channel(id: String): ChannelInfo? {
        val cursor = catalogue.state.value.channels ?: return null
        val position = catalogue.findChannel(cursor, "id:$id") as Int? ?: return null
        return catalogue.fetchByPositions(cursor, intArrayOf(position)).firstOrNull()
    }

    private fun programme(programme: Programme?): mt3? =
        programme?.let { mt3(it.title, it.start, it.stop, it.description.ifEmpty { null }) }

    private inner class CatalogueCategories : Categories(selectedCategory) {
        /** The channels whose name contains [name] (another item like the one named), as the player lists them. */
        override suspend fun f(source: Any, id: Any?, description: String, name: Any?): Any? {
            val cursor = catalogue.state.value.channels ?: return emptyList<kj3>()
            val query = name?.toString() ?: return emptyList<kj3>()
            return catalogue.searchChannels(cursor, query, "", "").filter { it.id != id?.toString() }.map { kj3.of(it) }
        }
    }

    private inner class GuideSources : Sources(guideSource) {
        /**
         * What the guide of generation [sourceId] has on air at [time], and after it, on the channel
         * whose id is [key] (as PollTask asks ModuleHelper.loadEntry).
         */
        override suspend fun f(sourceId: Long, key: String, time: Long): Any? {
            val guideId = channel(key)?.epgId?.ifEmpty { null } ?: key
            @Suppress("UNCHECKED_CAST")
            val pair = guide.nowAndNext(sourceId, guideId, time) as Pair<Programme?, Programme?>?
            return f61(programme(pair?.first), programme(pair?.second))
        }
    }

    /** The catalogue's channels for the player's list; it keeps no page of its own (d). */
    private inner class ChannelLoader : Loader {
        override val d: ao0?
            get() = null

        override suspend fun c(category: b80): Any = category.e?.b ?: catalogue.state.value.channels?.count ?: 0

        override suspend fun g(category: b80, key: Any?, id: Any?): Any? =
            (key?.toString() ?: id?.toString())?.let { channel(it) }?.let { kj3.of(it) }
    }

    /** The settings store, values kept as JSON. */
    private inner class SettingsValues : Store {
        override val c: Any?
            get() = container.getSettings().json

        @Suppress("UNCHECKED_CAST")
        override suspend fun b(key: String, serializer: KSerializer<*>, format: Any?): Any? =
            container.getSettings().read(key, serializer as KSerializer<Any?>, format as? Json ?: container.getSettings().json)
    }
}
