package unnamed

import android.app.ActivityManager
import app.fenrivan.tv.LumenApp
import coil3.ImageLoader
import java.io.File
import java.net.URI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient

/**
 * Holds the app-wide services and controllers. Most services are lazy and are built on the first
 * call to their getter or value, not when the container is created.
 */
class AppContainer(private val app: LumenApp) {
    @Volatile
    var statusMessage: String? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The empty handler swallows
     * uncaught exceptions from launched coroutines without reporting them.
     */
    @JvmField
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })
    private val sessionStore = SessionStore()
    /**
     * The trailing slash is removed so paths can be appended with a leading slash.
     */
    private val baseUrl = "https://www.streaming.example".trim().trimEnd('/')
    /** The stream whose playback is being set up or running; null when none. */
    @Volatile
    var currentStreamId: String? = null

    // The device secret is kept as the "device_secret" setting.
    private val secretStore = SecretStore { getSettings().let { it.read("device_secret", String.serializer(), it.json) } }
    private val api = lazy { ApiClient(OkHttpClient(), sessionStore, secretStore) }
    private val accountApi = lazy { AccountApi(getApi()) }
    private val settings = lazy { SettingsStore(app) }
    private val auth = lazy { AuthService() }

    init {
        val registry = SharedStateRegistry
        val stateSerializer = MapSerializer(String.serializer(), StateEntry.serializer())
        // A completed signal is replaced so the restored state can be awaited again.
        if (registry.ready.isSet()) {
            registry.ready = ReadySignal()
        }
        // Every change notification launches its own save on the shared scope, so a save never
        // blocks the registry's caller.
        registry.listeners.add { entries -> scope.launch { getSettings().saveState(stateSerializer, entries) } }
        // The restore runs asynchronously, so the settings store is created during construction
        // rather than on first use.
        scope.launch { registry.restore(getSettings().loadState(stateSerializer)) }
    }

    private val downloads = lazy { DownloadsRepository(app, scope) }
    val deviceIdProvider = lazy { DeviceIdProvider(app) }
    private val licenseVerifier = lazy { LicenseVerifier(getApi()) }
    val playlists = lazy { PlaylistService(getApi(), scope) }
    private val notifications = lazy { NotificationsService(getApi(), scope) }
    val cache = lazy { CacheService(app, scope) }
    val logger = lazy { AppLogger(app) }
    val crashReporter = lazy { CrashReporter() }
    private val history = lazy { HistoryService(getApi(), sessionStore, scope) }
    private val sourceStore = lazy { SourceStore(app) }
    /**
     * Constructed eagerly. The lambdas only refer to container methods; those methods build the
     * services they need when called.
     */
    val syncCoordinator = SyncCoordinator(NetworkMonitor, { pruneMissingSources() }, { refreshCatalog() }, scope)
    val pipeline = PreviewPipeline(scope)
    private val catalog = lazy { CatalogModule(app, scope) }
    val updateChecker = lazy { UpdateChecker(app, baseUrl, scope) }
    val imageLoader = lazy { ImageLoader(app) }
    val favorites = lazy { FavoritesService(getSourceStore(), scope) }
    // The guide comes from the sources' XMLTV data, which EpgRepository keeps.
    val epg = lazy { sources().epg }
    private val analytics = lazy { AnalyticsService(getApi(), scope) }
    val streamResolver = lazy { StreamResolver(getApi()) }
    private val rewards = lazy { RewardsService(getApi(), sessionStore, scope) }
    val searchIndex = lazy { SearchIndex(app) }
    private val subscription = lazy { SubscriptionService(getApi(), sessionStore, app, scope) }
    val parentalControls = lazy { ParentalControls(getSettings()) }
    val recommendations = lazy { RecommendationService(getApi(), scope) }

    /**
     * These constructors receive the container before it is fully initialized. Properties declared
     * further down are still null while they run.
     */
    val playerController = PlayerController(this)
    val searchController = MediaRepository(this)
    val detailController = MediaRepository(this)
    private val settingsController = MediaRepository(this)
    private val homeController = MediaRepository(this)
    val navigator = Navigator(this)
    val premiumController = MediaRepository(this)
    val playerSession = lazy { PlayerSession(app, scope) }
    val mediaSession = lazy { MediaSessionManager(app) }
    private val profile = lazy { ProfileService(getApi(), sessionStore, scope) }
    val menuController = MenuController(this)
    val profileController = MediaRepository(this)
    val appState = ShellServices(
        detailController,
        settingsController,
        homeController,
        premiumController,
        menuController,
        profileController,
        RecentSearchRepository(this),
        ItemFetcher(this),
        Database2(this),
    )

    /**
     * Turns the automatic guide refresh on while the app is in the foreground and off when it
     * leaves; a refresh due while playback is active waits for it (see hasActiveWork).
     */
    @JvmField
    val offerCacheUpdater: Lazy<OfferCacheUpdater> = lazy {
        OfferCacheUpdater(sources().catalog, sources().epg, AppCoroutineScope(scope), { hasActiveWork() })
    }

    /** The catalogue cache (SourceCache) and the guide (EpgRepository) of the saved sources. */
    private val sourceServices = lazy { SourceServices(app, scope) }

    fun sources(): SourceServices = sourceServices.value

    fun getAuth(): AuthService = auth.value
    fun getDownloads(): DownloadsRepository = downloads.value
    fun getSubscription(): SubscriptionService = subscription.value
    fun getApi(): ApiClient = api.value
    fun accountApi(): AccountApi = accountApi.value
    fun getNotifications(): NotificationsService = notifications.value
    fun getRewards(): RewardsService = rewards.value
    fun getHistory(): HistoryService = history.value
    fun getSourceStore(): SourceStore = sourceStore.value
    fun getLicenseVerifier(): LicenseVerifier = licenseVerifier.value
    fun getSettings(): SettingsStore = settings.value
    fun getAnalytics(): AnalyticsService = analytics.value
    fun getProfile(): ProfileService = profile.value
    fun getCatalog(): CatalogModule = catalog.value

    suspend fun refreshCatalog(): Any? {
        // Waits up to two minutes for a state with credentials. On timeout, null is returned and
        // no sync happens.
        val state = withTimeoutOrNull(120_000L) {
            getCatalog().repository.current.first { it.credentials != null }
        }
        val credentials = state?.credentials ?: return null
        return getCatalog().repository.sync(credentials, getSourceStore().loadPreferences())
    }

    suspend fun loadMotionSettings(): MotionSettings {
        val heroTrailers = getSettings().let { it.read("hero_trailers", String.serializer(), it.json) }
        val uiMotion = getSettings().let { it.read("ui_motion", String.serializer(), it.json) }
        // The "activity" string is the activity-manager service name. A missing or mismatched
        // service gives null, which leaves trailers on.
        val activityManager = app.getSystemService("activity") as? ActivityManager
        // Trailers default to off on low-RAM devices unless the user chose otherwise.
        var trailersEnabled = !(activityManager != null && activityManager.isLowRamDevice)
        // Only the exact values "on" and "off" override the device default. A missing or other
        // value keeps it.
        if (heroTrailers == "on") {
            trailersEnabled = true
        } else if (heroTrailers == "off") {
            trailersEnabled = false
        }
        // Motion stays enabled unless the stored value is exactly "off".
        val motionEnabled = uiMotion != "off"
        return MotionSettings(trailersEnabled, motionEnabled)
    }

    fun prefetchEpisodes(state: CatalogState, item: MediaItem) {
        val repository = getCatalog().repository
        val episodeListener = EpisodeListener(this)
        // Only series whose episodes have not been loaded yet are fetched.
        if (item.type == MediaType.SERIES && item.episodes.isEmpty()) {
            val request = CatalogRepository.episodeRequest(state, item) ?: return
            val (seriesKey, seriesId) = request
            val fetcher = repository.fetcher
            // Passed to the task as well, so the loaded check can be repeated later.
            val alreadyLoaded = { repository.hasEpisodes(episodeListener) }
            if (!alreadyLoaded()) {
                val key = FetchKey(fetcher.keyMapper.keyFor(seriesKey), seriesId)
                // Only one fetch per series may be registered at a time.
                val task = synchronized(fetcher.lock) {
                    if (fetcher.activeTask(key) != null) {
                        return
                    }
                    if (!fetcher.reserve(key, null)) {
                        return
                    }
                    fetcher.createTask(key, seriesKey, seriesId, false, alreadyLoaded)
                }
                // The job is started only after the lock is released.
                task.job.start()
            }
        }
    }

    // Drops saved entries that point to local files which no longer exist.
    suspend fun pruneMissingSources(): SourceList {
        val sources = getSourceStore().loadSources()
        // An entry without a URL is kept. A malformed file URI counts as missing and is dropped.
        val kept = sources.items.filter { entry ->
            val url = entry.url ?: ""
            if (url.startsWith("file:")) {
                withContext(Dispatchers.IO) {
                    runCatching { File(URI(url)).exists() }.getOrDefault(false)
                }
            } else {
                true
            }
        }
        // If nothing was removed, the list is returned as is and nothing is written.
        if (kept.size == sources.items.size) {
            return sources
        }
        val pruned = SourceList(kept)
        getSourceStore().saveSources(pruned)
        return pruned
    }

    suspend fun resolvePlayback(streamId: String): PlaybackLink? {
        // Playback is refused with LicenseException before any catalog work starts.
        val license = getLicenseVerifier().check(deviceIdProvider.value.getDeviceId().value)
        if (!license.licensed) {
            throw LicenseException("not_licensed")
        }
        var state = getCatalog().repository.session.state.value
        if (state.credentials == null) {
            if (state.source == null) {
                val source = SourceResolver.resolve(getSourceStore().loadSavedSource()) ?: return null
                val repository = getCatalog().repository
                // The source is selected only when it differs from the current one.
                if (source != repository.current.value.source) {
                    repository.select(source)
                }
            }
            // Returns null if no credentials appear within two minutes.
            state = withTimeoutOrNull(120_000L) {
                getCatalog().repository.current.first { it.credentials != null }
            } ?: return null
        }
        val results = getCatalog().repository.search(state, ChannelQuery(listOf(streamId)))
        // Only the first Channel among the results is used. No channel gives null.
        val channel = results.filterIsInstance<Channel>().firstOrNull() ?: return null
        val stream = streamOf(channel)
        val url = streamResolver.value.resolve(state, stream)
        return PlaybackLink(url, stream.title)
    }

    /**
     * isInitialized is checked first, so an idle app does not create the player session or
     * analytics just to answer this.
     */
    fun hasActiveWork(): Boolean {
        val session = playerSession
        if (session.isInitialized()) {
            val state = session.value.controller.state.value
            if (state.isPlaying || state.isBuffering || state.isSeeking || state.pendingMedia != null) {
                return true
            }
        }
        return analytics.isInitialized() && getAnalytics().queue.pending.size > 0
    }

    companion object {
        /**
         * Main.immediate runs the code right away when already on the main thread, instead of
         * posting it.
         */
        @JvmStatic
        fun createMainScope(): CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
    }
}
