package unnamed

import android.app.ActivityManager
import android.content.Context
import app.fenrivan.tv.LumenApp
import coil3.ImageLoader
import java.io.File
import java.net.URI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient

/**
 * Holds the app-wide services and controllers. Most services are lazy and are built on the first
 * call to their getter or value, not when the container is created.
 */
class AppContainer(@JvmField val app: LumenApp) : WatchHost {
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
    val baseUrl = "https://www.streaming.example".trim().trimEnd('/')
    /** The stream whose playback is being set up or running; null when none. */
    @Volatile
    var currentStreamId: String? = null

    // The device secret is kept as the "device_secret" setting, sealed by the keystore.
    private val secretStore = SecretStore { settingsRepository.value.readValue("device_secret", String.serializer(), "default") }
    /** Built on first use: ModuleHelper(12) opens the Android keystore. */
    private val settingsRepository = lazy {
        SettingsRepository(PreferenceStore(SharedPreferencesSource(app, "tv.lumen.app.settings")), ModuleHelper(12))
    }
    private val licenseManager = lazy {
        LicenseManager(getApi(), settingsRepository.value, ModuleHelper(17), { deviceIdProvider.value.loadOrCreateSeed() })
    }
    private val api = lazy { ApiClient(HostOverrides.client(), sessionStore, secretStore) }
    private val accountApi = lazy { AccountApi(getApi()) }
    /** The licence screen's activation calls (CacheRefreshJob). */
    val activation: ActivationLink by lazy { ActivationLink(ActivationApi(getApi())) }
    // The per-profile preferences (channel curation, favourites, recent searches) over the settings.
    private val preferencesRepository = lazy { PreferencesRepository(settingsRepository.value) }
    private val settings = lazy { SettingsStore(app) }
    // The UI language: the saved choice in the settings, else the system's.
    private val languageManager = lazy { LanguageManager(app, settingsRepository.value) }
    // The catalogue's remote side (getAuth().remote) is the sources' SourceCache.
    private val auth = lazy { sources() }

    init {
        val registry = SharedStateRegistry
        val stateSerializer = MapSerializer(String.serializer(), StateEntry.serializer())
        // A completed signal is replaced so the restored state can be awaited again.
        if (registry.ready.isSet()) {
            registry.ready = ReadySignal()
        }
        // Every change notification launches its own save on the shared scope, so a save never
        // blocks the registry's caller.
        // The restore and the saves take the lock in the order they start, and run one at a time.
        val stateLock = Mutex()
        // Each save writes the registry as it is when the save runs, so none writes back an
        // older copy over what the restore or a later change put in.
        registry.listeners.add { _ ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                stateLock.withLock { getSettings().saveState(stateSerializer, registry.snapshot()) }
            }
        }
        // The restore runs asynchronously, so the settings store is created during construction
        // rather than on first use.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            stateLock.withLock { registry.restore(getSettings().loadState(stateSerializer)) }
        }
    }

    private val downloads = lazy { DownloadsRepository(app, scope) }
    val deviceIdProvider = lazy { DeviceIdProvider(app) }
    private val licenseVerifier = lazy { LicenseVerifier(getApi()) }
    val playlists = lazy { PlaylistService(getApi(), scope) }
    private val notifications = lazy { NotificationsService(getApi(), scope) }
    val cache = lazy { CacheService(app, scope) }
    val logger = lazy { AppLogger(app) }
    val crashReporter = lazy { CrashReporter() }

    /** Playback faults for the maker API's /v1/diag, each sent at most once a minute (ThrottledReporter). */
    val reporter = lazy { ThrottledReporter(getApi(), scope) }
    private val history = lazy { HistoryService(getApi(), sessionStore, scope) }
    private val sourceStore = lazy { SourceStore(app) }
    /**
     * Constructed eagerly. The lambdas only refer to container methods; those methods build the
     * services they need when called.
     */
    val syncCoordinator = SyncCoordinator(NetworkMonitor, { pruneMissingSources() }, { refreshCatalog() }, scope)

    init {
        // The device's network is watched from the start: a return online refreshes the
        // catalogue (SyncCoordinator).
        NetworkMonitor.start(app)
    }

    val pipeline = PreviewPipeline(scope)
    private val catalog = lazy { sources() }
    val updateChecker = lazy { UpdateChecker(getApi(), scope) }

    /** Starts the app's update check (UpdateChecker.runPeriodicCheck: the first one 15 s after the start). */
    fun startUpdateChecks() {
        scope.launch { updateChecker.value.runPeriodicCheck() }
    }
    private val installer = lazy { UpdateInstaller(app, AlarmSink { HostOverrides.client() }, scope) }
    val imageLoader = lazy { ImageLoader(app) }
    val favorites = lazy { FavoritesService(preferences(), scope) }
    // The guide comes from the sources' XMLTV data, which EpgRepository keeps.
    val epg = lazy { sources().epg }
    private val analytics = lazy { AnalyticsService(getApi(), scope) }
    val streamResolver = lazy { StreamResolver(getCatalog().repository) }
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
    @JvmField val navigator = Navigator(this)
    val premiumController = MediaRepository(this)
    val playerSession = lazy { PlayerSession(app, scope) }
    /** The player driver that streams opened from search play on: the session's controller. */
    val premiumState = lazy { playerSession.value.controller }
    val mediaSession = lazy { MediaSessionManager(app) }
    // The profile and search session; it reaches the container through the watch helper.
    private val profile = lazy { SearchSessionManager(menuController) }
    // The watch screen's helper (ShellServices.watch); its secondary is this container.
    val menuController = ModuleHelper(app, this, 0)
    val profileController = MediaRepository(this)
    /** The repository the settings screen's device section reads through. */
    @JvmField val mediaRepository = MediaRepository(this)
    /** The update check as the settings screen's about section shows it. */
    @JvmField val updates = UpdateService(this)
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
        OfferCacheUpdater(sources().catalog, sources().epg, scope, { hasActiveWork() })
    }

    /** The catalogue cache (SourceCache) and the guide (EpgRepository) of the saved sources. */
    private val sourceServices = lazy { CatalogDatabaseFactory(app, getApi(), scope, JobTracker(scope)) }

    fun sources(): CatalogDatabaseFactory = sourceServices.value

    /** The active source's catalogue (ChainInvoker kinds 0 and 3 refresh it). */
    fun catalog(): SourceCache = sources().catalog

    fun feed(): SourceCache = sources().catalog

    /** The refresh scheduler, as ChainInvoker kind 2 reads it (store.value) and kind 4 (task). */
    val store: Lazy<OfferCacheUpdater>
        get() = offerCacheUpdater

    val task: OfferCacheUpdater
        get() = offerCacheUpdater.value
    /** sources() read as a property (RepositoryLoadCoroutine reads the catalogue's state through it). */
    val catalogs: CatalogDatabaseFactory get() = sources()

    /**
     * The backup restore and export over the per-profile preferences and the recording schedule
     * of the profile in use (its settings namespace).
     */
    private val backups = lazy {
        BackupManager(preferences(), CoroutineScopeHost(getSettings(), kotlinx.coroutines.flow.MutableStateFlow(Profile("", "")), preferences()))
    }
    val profileSync: BackupManager
        get() = backups.value

    /** The visible channel slots of the catalogue after the channel curation (kept or hidden). */
    private val slotCache = lazy { SlotCache(sources().catalog, preferences()) }

    fun indexStore(): SlotCache = slotCache.value

    /** The live list's groups and the channels the guide numbers (GuideLinks.groups), one for the app. */
    internal val channelGroups = lazy { ChannelGroups(this) }

    /** The player controller and the guide loader, for the screens' actions. */
    private val screenServices = lazy { ScreenServices(playerController, GuideService(sources().epg, preferences(), scope)) }

    fun services(): ScreenServices = screenServices.value

    /** The app as the live player gets it (d22): its services over this container, one for the app. */
    val playerApp: Lazy<d22> = lazy { d22(PlayerServices(this)) }

    /** What the screens reach of the app (AppServices): its core services, the player, the guide loader. */
    @JvmField
    val services = AppServices(this)

    /** The time now, in milliseconds, as the screens' clocks read it. */
    fun now(): Long = Clock.Default.now()

    /**
     * The guide ids (tvg/epg ids) of the channels the user keeps in the current catalogue, for the
     * guide import (EpgRepository.guideIdsProvider); null when no catalogue is loaded.
     */
    suspend fun guideIdsWanted(): Set<String>? {
        val catalog = sources().catalog
        val state = catalog.state.value
        val cursor = state.cursor ?: return null
        // The visible slots already apply the kept and hidden groups and channels.
        val positions = indexStore().fetchIndices(state)
        val ids = HashSet<String>()
        for (channel in catalog.fetchByPositions(cursor, positions)) {
            val id = channel?.epgId?.trim()
            if (!id.isNullOrEmpty()) ids.add(id)
        }
        return ids
    }

    /**
     * Whether data is being taken from the playlist provider now: a catalogue sync, a catalogue
     * fetch or a guide import. An idle app does not build the source services to answer this.
     */
    fun takingFromProvider(): Boolean {
        if (!sourceServices.isInitialized()) return false
        val catalog = sources().catalog
        return catalog.state.value.loading || catalog.activeFetches.get() > 0 || sources().epg.isBusy
    }

    /** The app context, for callers that read it from the container. */
    val context: Context
        get() = app

    /** The licence and enrolment manager; MediaRepository reads it as repository. */
    val repository: LicenseManager
        get() = getLicenseManager()

    fun getLicenseManager(): LicenseManager = licenseManager.value
    fun getAuth(): CatalogDatabaseFactory = auth.value
    fun getDownloads(): DownloadsRepository = downloads.value
    fun getSubscription(): SubscriptionService = subscription.value
    /** The app update's downloader and installer (the settings screen's update actions). */
    fun updateInstaller(): UpdateInstaller = installer.value

    fun getApi(): ApiClient = api.value
    fun preferences(): PreferencesRepository = preferencesRepository.value
    fun accountApi(): AccountApi = accountApi.value
    fun getNotifications(): NotificationsService = notifications.value
    fun getRewards(): RewardsService = rewards.value
    fun getHistory(): HistoryService = history.value
    fun getSourceStore(): SourceStore = sourceStore.value
    fun getLicenseVerifier(): LicenseVerifier = licenseVerifier.value
    fun getVerifier(): LicenseVerifier = licenseVerifier.value
    fun getLanguageManager(): LanguageManager = languageManager.value

    /** This device's id, as the maker API knows it. */
    fun deviceId(): String = deviceIdProvider.value.getDeviceId().value

    /** The catalogue of the active source (SourceCache), under the name the player's state collector uses. */
    fun getProvider(): SourceCache = getCatalog().repository

    /** Runs [block] in the app's scope (the player's stream facts and reports). */
    fun launchJob(block: suspend () -> Unit): kotlinx.coroutines.Job = scope.launch { block() }
    override fun getSettings(): SettingsStore = settings.value
    fun getAnalytics(): AnalyticsService = analytics.value
    fun getProfile(): SearchSessionManager = profile.value
    override fun getCatalog(): CatalogDatabaseFactory = catalog.value

    suspend fun refreshCatalog(): Any? {
        // Waits up to two minutes for a state with credentials. On timeout, null is returned and
        // no sync happens.
        val state = withTimeoutOrNull(120_000L) {
            getCatalog().repository.state.first { it.source != null && !it.loading }
        }
        val credentials = state?.source ?: return null
        // A catalogue shown without a fault and fetched less than six hours ago would only be shown
        // again from its stored copy (ChannelLoader), so it is kept as it is.
        val cachedAt = state.cachedAt
        if (state.error == null && cachedAt != null && now() - cachedAt < 21_600_000L) return null
        // Setting the same source again starts a fresh sync of its catalogue.
        return getCatalog().repository.switchSource(credentials)
    }

    /**
     * The appearance settings as the screens follow them: null until first read
     * ([loadMotionSettings]), then each change the settings screen saves (Navigator2.changeDisplay).
     */
    @JvmField
    val motion = kotlinx.coroutines.flow.MutableStateFlow<MotionSettings?>(null)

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

    fun prefetchEpisodes(state: PlayerState, item: VodItem) {
        val repository = getCatalog().repository
        // Only series whose episodes have not been loaded yet are fetched.
        if (item.kind == ItemKind.SERIES && item.episodes.isEmpty()) {
            // The series loader keeps one fetch per series, so a second call joins the first.
            scope.launch { repository.fetchStream(state, item) }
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
        var state = getCatalog().repository.state.value
        if (state.source == null || state.channels == null) {
            if (state.source == null) {
                val source = SourceResolver.resolve(getSourceStore().loadSavedSource()) ?: return null
                val repository = getCatalog().repository
                // The source is selected only when it differs from the current one.
                if (source != repository.state.value.source) {
                    repository.switchSource(source)
                }
            }
            // Returns null if no credentials appear within two minutes.
            state = withTimeoutOrNull(120_000L) {
                getCatalog().repository.state.first { it.channels != null }
            } ?: return null
        }
        val channels = state.channels ?: return null
        val position = getCatalog().repository.findChannel(channels, streamId) as Int? ?: return null
        // Only the channel at the first position with that key is used. No channel gives null.
        val channel = getCatalog().repository.fetchByPositions(channels, intArrayOf(position)).firstOrNull() ?: return null
        val url = streamResolver.value.resolve(state, channel)
        return PlaybackLink(url, channel.name)
    }

    /**
     * isInitialized is checked first, so an idle app does not create the player session or
     * analytics just to answer this.
     */
    fun hasActiveWork(): Boolean {
        val session = playerSession
        if (session.isInitialized()) {
            val controller = session.value.controller
            val state = controller.state.value as PlayerState2
            if (state.isActive && !state.needsSync || state.buffering || controller.seeking || state.opening || state.preparing) {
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
