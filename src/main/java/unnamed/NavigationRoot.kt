package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.fenrivan.tv.MainActivity
import kotlinx.coroutines.flow.first

/**
 * Routes between the app's screens. The boot's licence and enrolment run (BootViewModel) comes
 * first; while it runs nothing is composed, so the splash stays up (PreDrawCallback waits for laid
 * out content). A television that is not activated gets the licence screen, whose refresh or a
 * purchase on the phone runs the boot again. The screens behind the licence join here as they
 * come into the build.
 */
@Composable
fun NavigationRoot(activity: MainActivity) {
    val graph = activity.getGraph()
    val boot = viewModel<BootViewModel>(
        viewModelStoreOwner = activity,
        factory = viewModelFactory {
            initializer {
                BootViewModel(
                    ActivationManager(
                        graph.getApi(),
                        graph.getLicenseManager(),
                        graph.deviceIdProvider.value,
                        ThrottledReporter(graph.getApi(), graph.scope),
                        (activity.deviceController as Lazy<*>).value as DeviceController,
                    )
                )
            }
        },
    )
    val state by boot.state.collectAsState()
    when (val current = state) {
        BootState.Checking -> Unit
        is NotActivated -> {
            val media = remember(graph) { MediaRepository(graph) }
            val retry = remember(boot) { nj1 { boot.retryBoot() } }
            val leave = remember(activity) { nj1 { activity.finish() } }
            // Meanwhile the screen asks the maker API for an activation code and polls it every
            // 5 s (CacheRefreshJob.pollActivation); a refused code is asked again after a minute,
            // and a confirmed activation runs the boot again.
            val code = remember { mutableStateOf<StartResponse?>(null) }
            val closed = rememberUpdatedState<() -> Unit> { }
            val activated = rememberUpdatedState<(ActivationStatus) -> Unit> { boot.retryBoot() }
            LaunchedEffect(boot) {
                CacheRefreshJob(60_000L, AppServices(graph), graph.deviceId(), code, closed, activated).run(this)
            }
            // The reason picks the licence screen's title and text (expired, revoked, blocked...).
            LicenceStatusScreens.showRefreshablePanel(media, "licence", current.reason ?: "", retry, leave, currentComposer, 0)
        }
        Activated -> ActivatedRoot(activity)
    }
}

/**
 * Behind the licence: the main screen's model (PlaylistViewModel, the screen actions'
 * MainViewModel) says what shows (PlaylistState.screen). A television without a playlist gets the
 * setup screen (pairing with a phone, or the playlist typed in by hand); the phone's or the form's
 * playlist becomes the first source and the home screen follows (HomeRoot) while its catalogue
 * loads. The settings open over either (ScreenActionFunction kinds 5 and 14, openSettings) and
 * BACK closes them (kind 13, closeOverlay).
 */
@Composable
fun ActivatedRoot(activity: MainActivity) {
    val graph = activity.getGraph()
    val deviceId = remember(graph) { graph.deviceId() }
    val main = viewModel<PlaylistViewModel>(
        viewModelStoreOwner = activity,
        factory = viewModelFactory { initializer { PlaylistViewModel(MediaRepository(graph), deviceId) } },
    )
    val state by main.state.collectAsState()
    when (state.screen) {
        SetupScreen -> SetupRoot(graph, deviceId, main)
        SettingsOverlay -> SettingsRoot(activity, graph, main, ScreenActionFunction(main, 13.toByte()))
        LiveScreen -> LiveRoot(graph, main)
        is SearchViewAction -> SearchRoot(activity, graph, main, state.screen as SearchViewAction)
        // Until the saved playlists are read, nothing shows (the splash stays up).
        LoadingScreen -> if (PlaylistUtils.findSource(state.playlist) != null) HomeRoot(activity, graph, main)
        else -> HomeRoot(activity, graph, main)
    }
}

/**
 * The setup screens: the pairing code for a phone, or the playlist typed in by hand; either adds
 * the first playlist (PlaylistViewModel.addFirstPlaylist). Its Settings button opens the settings.
 */
@Composable
fun SetupRoot(graph: AppContainer, deviceId: String, main: PlaylistViewModel) {
    var manual by remember { mutableStateOf(false) }
    // What the backup import refused (its message), from the restore below or the phone's answer.
    val refused = remember { mutableStateOf<Any?>(null) }
    if (!manual) {
        // The phone sends a playlist, or a backup that is restored (importBackup).
        val paired: suspend (PairingDone) -> Unit = { done ->
            done.target?.let { main.addFirstPlaylist(it, done.name) }
            done.backup?.let { importBackup(main, it, refused) }
        }
        val onPaired = remember(main) { paired as Function2<*, *, *> }
        val onManualEntry = remember { nj1 { manual = true } }
        val onSettings = remember(main) { ScreenActionFunction(main, 14.toByte()) }
        SetupScreensKt.showSetupScreen(graph.getApi(), deviceId, onPaired, onSettings, onManualEntry, true, currentComposer, 0)
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.BottomStart,
        ) { RestorePanel(graph, deviceId, main, refused) { manual = true } }
    } else {
        val onSubmit = remember(main) { { source: Source2 -> main.addFirstPlaylist(source, null) } }
        val back = remember { nj1 { manual = false } }
        // The form's sheet, shown and hidden as the setup screen's own (SettingsLambda 14 and 15).
        val sheetVisible = remember { mutableStateOf(false) }
        val sheet = SheetController(sheetVisible.value, SettingsLambda(sheetVisible, 14), SettingsLambda(sheetVisible, 15))
        SetupScreensKt.showPlaylistEntry(PortalState(PortalFormState.EMPTY), Localizer.localize("Add this playlist", null), sheet, onSubmit, back, back, currentComposer, 0)
    }
}

/**
 * The home screen (PlaylistScreensKt.PlaylistScreen, with BrowseContent as its body) over the
 * container's home catalogue; BACK on it leaves the app. A channel chosen there is played.
 */
@Composable
fun HomeRoot(activity: MainActivity, graph: AppContainer, main: PlaylistViewModel) {
    val home = graph.appState.browse
    val catalogue by home.getSettingsState().collectAsState()
    val licence by graph.getLicenseManager().result.collectAsState()
    var playing by remember { mutableStateOf<Interval?>(null) }
    val jobHolder = remember { JobHolder() }
    val host = remember(home) {
        // The header toggle's handler (ToggleAction): the header offers no button for it
        // (BrowsePartsKt.BrowseHeaderContent), so the host has nothing to do for it.
        val details = object : ToggleHandler {
            override fun onEnable() = Unit
            override fun onDisable(reason: DisableReason) = Unit
        }
        object : OpenHandler(details) {
            // The section shown is BrowseViewModel's; the host keeps no copy of it.
            override fun open(category: ContentCategory) = Unit

            // A profile chosen is switched to by the main screen's model (behind the parental PIN).
            override fun switchProfile(id: String) {
                CallbackAdapter(main, 22.toByte()).invoke(id)
            }

            override fun accept(item: Any?) {
                playing = item as? Interval
            }
        }
    }
    // The header's Search (PendingAction kind 3) asks for a section: the search opens over home.
    androidx.compose.runtime.LaunchedEffect(host) {
        host.events.requests.collect { main.openOverlay(SearchViewAction((it as SectionRequest).query)) }
    }
    // A channel chosen plays in the live player in place of the home screen; its close (BACK)
    // goes on to live TV's channel list (LiveRoot), whose BACK brings the home screen back.
    val chosen = playing
    if (chosen != null && chosen.itemKind == null) {
        LivePlayerRoot(graph, chosen, main) {
            playing = null
            main.openLive()
        }
        return
    }
    // A film or series chosen opens its detail screen; its BACK brings the home screen back.
    if (chosen != null) {
        DetailRoot(graph, chosen) { playing = null }
        return
    }
    val onExit = remember(activity) { ValueSupplier3 { activity.finish() } }
    // The banner is not a link yet: its click hands on a key that nothing reads.
    val onBannerClick = remember { Callback1 { } }
    // The appearance settings' backdrop under the home screen (the root places both at its corner).
    val motion by graph.motion.collectAsState()
    HomeBackdrop(motion?.motionEnabled == true)
    PlaylistScreensKt.PlaylistScreen(
        home, catalogue, licence?.status, licence?.trialExpiresAt, host, onExit, null, onBannerClick,
        false, false, jobHolder, ComposeScope.of(currentComposer), 0, 0,
    )
}

/**
 * The live player (MediaUtils.renderPlayerOverlay) on the channel [item] from the home screen. Its
 * view model lives in a store of its own, cleared when the player leaves, so the channel's
 * ExoPlayer is released with it. The player's close, and its end, call [onClose]. Playback passes
 * through the licence check of PlaybackViewModel.live and AppContainer.resolvePlayback. Its guide
 * action shows the guide (the home screen's Live TV section, showGuide), and a stream that fails is
 * reported (reportPlaybackFault).
 */
@Composable
fun LivePlayerRoot(graph: AppContainer, item: Interval, main: PlaylistViewModel, onClose: () -> Unit) {
    val app = remember(graph) { graph.playerApp.value }
    val channel = remember(item) {
        kj3.of(ChannelInfo(item.id, item.name ?: "", item.url ?: "", item.logo, item.category, item.epgId))
    }
    // The multi-view (MultiViewRoot) takes the player's place on the channel it was asked on (the
    // player's store is cleared then, which releases its ExoPlayer: round); its BACK brings a new
    // player on the channel back.
    var multiView by remember(item) { mutableStateOf<String?>(null) }
    var round by remember(item) { mutableStateOf(0) }
    val owner = remember(item, round) {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
    }
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    // The preview that the live list or the guide plays (the session's player) holds while this
    // player plays, so that one channel is heard; it goes on at the live edge afterwards.
    DisposableEffect(graph) {
        val preview = graph.playerController.player?.takeIf { it.playWhenReady }
        preview?.pause()
        onDispose { preview?.run { seekToDefaultPosition(); play() } }
    }
    val multi = multiView
    if (multi != null) {
        MultiViewRoot(graph, multi, main.state.value.playlist.active ?: "") { multiView = null }
        return
    }
    val close = remember(onClose) { nj1 { onClose() } }
    // The quick menu hands on the channel's id, the options panel's row the item playing.
    val openMulti = remember(item) {
        pj1 { asked ->
            multiView = (asked as? String) ?: (asked as? Interval)?.id ?: item.id
            round++
        }
    }
    // The player's state needs nothing from the screens around it.
    val ignore = remember { pj1 { } }
    val outer = LocalViewModelStoreOwner.current
    val guide = remember(onClose, main, outer) { nj1 { onClose(); outer?.let { showGuide(graph, it, main) } } }
    val fault = remember(app) { pj1 { error -> reportPlaybackFault(graph, app, error as ProviderError) } }
    // The remote's window key puts the channel into picture-in-picture (PlaybackViewModel.enterPictureInPicture).
    val activity = androidx.compose.ui.platform.LocalContext.current as? android.app.Activity
    val pip = androidx.compose.ui.Modifier.onPreviewKeyEvent { event ->
        val window = event.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_WINDOW
        if (window && event.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN && activity != null) {
            (owner.viewModelStore.keys().firstNotNullOfOrNull { owner.viewModelStore[it] as? PlaybackViewModel })?.enterPictureInPicture(activity)
        }
        window
    }
    androidx.compose.foundation.layout.Box(pip) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // The picture beneath the overlay: the overlay's model (the same key in the same store)
            // and its own ExoPlayer, scaled as the options panel's picture tab says.
            val model = nm1.D("live:" + item.id, ja0(app, "live:" + item.id, channel, true, fault), currentComposer) as PlaybackViewModel
            val shown by model.mutableState.collectAsState()
            VideoSurface(model.player(), null, shown.viewOption, androidx.compose.ui.Modifier.fillMaxSize())
            MediaUtils.renderPlayerOverlay(app, "live:" + item.id, channel, true, close, close, openMulti, fault, guide, ignore, xk1.of(currentComposer), 0)
        }
    }
}

/**
 * The detail screen (DetailComponents.renderSeriesDetail) of the film or series [item] from the
 * home screen, once the active catalogue has found it; [onBack] (BACK, also while nothing is
 * found) leaves it. Its play actions (DetailComponents.startPlayback) open the film or episode in
 * the film player (VodPlayerRoot), whose BACK brings the detail screen back.
 */
@Composable
fun DetailRoot(graph: AppContainer, item: Interval, onBack: () -> Unit) {
    val found by produceState<VodItem?>(null, item) {
        val catalogue = graph.sources().catalog
        // The first state whose page holds the item is kept; a later refresh does not take it away.
        catalogue.state.flow.first { state ->
            val page = if (item.itemKind == ItemKind.SERIES) state.series else state.movies
            // A watch history entry (Continue watching) carries the item's id as its history key.
            value = page?.let { catalogue.findItem(it, item.id.ifEmpty { item.historyKey.orEmpty() }) }
            value != null
        }
    }
    val vod = found ?: return androidx.activity.compose.BackHandler(onBack = onBack)
    val session = remember(graph) { SessionContext.of(graph) }
    val back = remember(onBack) { nj1 { onBack() } }
    var playing by remember(vod) { mutableStateOf<PlaybackRequest?>(null) }
    val request = playing
    if (request != null) {
        VodPlayerRoot(graph, vod, request) { playing = null }
        return
    }
    val play = remember(vod) { pj1 { playing = it as? PlaybackRequest } }
    val notPlayed = remember { pj1 { } }
    DetailComponents.renderSeriesDetail(session, vod, play, back, play, notPlayed, xk1.of(currentComposer), 0)
}

/**
 * The settings screen: its sections' list beside the section shown (SettingsContent, or the
 * profiles, which SettingsContent has no branch for), over the settings model (Navigator2) and the
 * saved playlists; BACK leaves it through [onClose], Quit ends the app.
 */
@Composable
fun SettingsRoot(activity: MainActivity, graph: AppContainer, playlists: PlaylistViewModel, onClose: ScreenActionFunction) {
    val boot = viewModel<BootViewModel>(viewModelStoreOwner = activity)
    val settings = remember(graph) { Navigator2(graph).also { it.reload() } }
    val tab = settings.state.collectAsState()
    val playlist by playlists.state.collectAsState()
    val catalog by graph.sources().catalog.state.flow.collectAsState()
    val update by graph.updateChecker.value.infoFlow.collectAsState()
    val updateState = remember { mutableStateOf<UpdateInfo?>(null) }
    updateState.value = update?.request as? UpdateInfo
    val language = remember { mutableStateOf<Any?>(graph.getLanguageManager().language.value) }
    androidx.activity.compose.BackHandler { onClose.get() }
    var recording by remember { mutableStateOf<Identifier?>(null) }
    val content = remember(graph, playlist.playlist, catalog) {
        SettingsContent(
            Database2(graph), graph.deviceId(), "production", catalog.cachedAt,
            ValueSupplier3 { boot.retryBoot() },
            playlist.playlist, settings,
            SuspendFunction { settings.startAdding() },
            ValueSupplier3 { settings.stopAdding() },
            // A playlist's Use selects it (CallbackAdapter kind 24, selectPlaylist).
            SuspendFunction { entry -> CallbackAdapter(playlists, 24.toByte()).invoke((entry as PlaylistEntry).key) },
            // The playlists section shows a playlist's details itself (PlaylistDetails).
            { _: Any?, _: Any? -> Unit },
            catalog,
            // No section plays through the settings' play action; the recordings section's Play
            // (its onEdit) shows the recording full screen (RecordingPlayerRoot).
            SuspendFunction { Unit },
            SuspendFunction { recording = it as Identifier },
            emptyMap<SettingsPane, FocusRequester>(),
            language,
            tab as MutableState<Any?>,
            // The source section's "Reload now": the active playlist's catalogue again (kind 23, refreshPlaylist).
            SuspendFunction { ScreenActionFunction(playlists, 23.toByte()).get() },
            SuspendFunction { boot.retryBoot() },
            ComposeLambda { _, _, _ -> Unit },
            FocusRequester(),
            updateState,
            // Quit: the television goes back to its own home screen, as the home screen's exit does.
            ValueSupplier3 { activity.finish() },
        )
    }
    val first = remember { androidx.compose.ui.focus.FocusRequester() }
    recording?.let { shown ->
        RecordingPlayerRoot(graph, shown) { recording = null }
        return
    }
    // The sections beside the shown one, the first focused: OK on a section shows it
    // (Navigator2.showSection).
    androidx.compose.runtime.LaunchedEffect(first) { first.requestFocus() }
    androidx.compose.foundation.layout.Row {
        androidx.compose.foundation.layout.Column {
            for (pane in SettingsPane.entries) {
                button(
                    Localizer.localize(SECTION_TITLES[pane.ordinal], null), { settings.showSection(pane) }, size = ButtonSize.SMALL,
                    selected = tab.value.section == pane, focusRequester = if (pane.ordinal == 0) first else null,
                )
            }
        }
        if (tab.value.section == SettingsPane.PROFILES) ProfilesPane(playlists) else content.invoke(currentComposer, 0)
    }
}

/**
 * A written recording full screen on the session's player, once the licence lets it through
 * (RecordingRepository.play); a refused licence shows why. BACK stops it and brings the settings
 * back through [onClose].
 */
@Composable
fun RecordingPlayerRoot(graph: AppContainer, recording: Identifier, onClose: () -> Unit) {
    val controller = graph.playerController
    // Null while the licence is asked, then whether the recording plays.
    val played by produceState<Boolean?>(null, recording) { value = RecordingRepository.of(graph).play(recording) }
    DisposableEffect(recording) { onDispose { controller.stop() } }
    androidx.activity.compose.BackHandler(onBack = onClose)
    androidx.compose.foundation.layout.Box(
        androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        if (played == false) {
            PlayerUiKt.notice(Localizer.translate("Playback needs a valid licence", null), EmptyInset, ComposeScope.of(currentComposer), 0)
        } else {
            VideoSurface(controller.player, null, VideoScale.CONTAIN, androidx.compose.ui.Modifier.fillMaxSize())
        }
    }
}

/** The settings sections' names, in SettingsPane's order. */
private val SECTION_TITLES = listOf(
    "Licence", "Account", "Source", "Playback", "Appearance", "Language", "Channel groups", "Parental lock",
    "Playlists", "Recordings", "This device", "About", "Quit", "Profiles",
)
