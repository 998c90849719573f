@file:JvmName("SettingsPanes")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The settings screen's sections (SettingsContent) as composables. The Java names the screen calls
 * (SettingsListContent, SettingsRows, SettingsSections, SettingsPanels, ComposeMediaHelpers,
 * MediaUtils.profileSection) hand on to these. Sizes are grid units scaled to the screen (Dimens).
 */

/** Runs a one-argument function object as a suspend block: it is handed the continuation. */
@Suppress("UNCHECKED_CAST")
suspend fun SuspendFunction.awaitResult(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> invoke(continuation) }

/** Runs a two-argument function object as a suspend block taking [value]. */
suspend fun kotlin.jvm.functions.Function2<Any?, Any?, Any?>.awaitResult(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> invoke(value, continuation) }

/** "3 min ago"-style age of [time] against [now]; an em dash when there is no time. */
fun settingsAge(time: Long?, now: Long): String {
    if (time == null || time <= 0L) return "\u2014"
    val minutes = ((now - time).coerceAtLeast(0L)) / 60_000L
    return when {
        minutes < 1L -> Localizer.localize("just now", null)
        minutes < 60L -> Localizer.localize("{n} min ago", mapOf("n" to minutes.toString()))
        minutes < 48L * 60L -> Localizer.localize("{n} h ago", mapOf("n" to (minutes / 60L).toString()))
        else -> Localizer.localize("{n} days ago", mapOf("n" to (minutes / 1440L).toString()))
    }
}

@Composable
fun SettingsHint(text: String, modifier: Modifier?) {
    SettingsUi.description(text, modifier)
}

@Composable
fun SettingsStatus(text: String, modifier: Modifier?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    text(text, TextStyles.secondary44Lh140, Palette.textAccent, (modifier ?: Modifier).padding(vertical = (8f * factor).dp))
}

/** A label and its value on one line; [highlight] marks the value in the accent colour, [tint] (packed, 0 none) colours it. */
@Composable
fun SettingsInfoRow(label: String, value: String, tint: Long, highlight: Boolean) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Row(Modifier.fillMaxWidth().padding(vertical = (8f * factor).dp), verticalAlignment = Alignment.CenterVertically) {
        text(label, TextStyles.secondary44Lh140, Palette.textSecondary, Modifier.width((720f * factor).dp))
        val color = if (highlight) Palette.accent else if (tint != 0L) tint else Palette.textPrimary
        text(value, TextStyles.secondary44Lh140, color)
    }
}

/** One choice of a list of options: its [label] and, after it, the row's [content] (a composable lambda). */
@Composable
fun SettingsRadioRow(selected: Boolean, dense: Boolean, label: String, tint: Long, modifier: Modifier?, content: Any?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(vertical = ((if (dense) 4f else 8f) * factor).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color = if (selected) Palette.accent else if (tint != 0L) tint else Palette.textPrimary
        text((if (selected) "\u25C9  " else "\u25CB  ") + label, TextStyles.secondary44Lh140, color, Modifier.width((1200f * factor).dp))
        @Suppress("UNCHECKED_CAST")
        (content as? kotlin.jvm.functions.Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
    }
}

/** The button of a buffer choice: uses [profile] (stored under "buffer_profile") unless it is the one in use. */
@Composable
fun BufferChoice(profile: BufferProfile, selected: Boolean, navigator: Navigator2) {
    button(
        Localizer.localize(if (selected) "In use" else "Use", null),
        { navigator.chooseBuffer(profile) },
        selected = selected,
    )
}

/**
 * The licence section: the stored licence's status (loaded by [loader]), when it was last checked,
 * the build and support code, where the account is managed, and a button to check the licence again.
 */
@Composable
fun LicencePane(
    primary: MediaRepository,
    account: MediaRepository,
    deviceId: String?,
    buildLabel: String?,
    cachedAt: Long?,
    accountUrl: String,
    supportCode: String?,
    clock: ValueSupplier3,
    loader: SuspendFunction,
    onRefresh: ValueSupplier3,
) {
    var snapshot by remember(loader) { mutableStateOf<LicenseSnapshot?>(null) }
    LaunchedEffect(loader) { snapshot = loader.awaitResult() as LicenseSnapshot? }
    val now = clock.get() as Long
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Licence", null))
        val status = snapshot?.status
        SettingsInfoRow(Localizer.localize("Status", null), if (status.isNullOrEmpty()) "\u2014" else Localizer.localize(status, null), 0L, status == "active")
        SettingsInfoRow(Localizer.localize("Last checked", null), settingsAge(snapshot?.lastCheck ?: cachedAt, now), 0L, false)
        SettingsInfoRow(Localizer.localize("Build", null), buildLabel ?: "\u2014", 0L, false)
        SettingsInfoRow(Localizer.localize("Support code", null), supportCode ?: "\u2014", 0L, false)
        SettingsInfoRow(Localizer.localize("Manage your licence at", null), accountUrl, 0L, false)
        button(Localizer.localize("Check again", null), { onRefresh.get() })
    }
}

/**
 * The account section: this television's support code, the televisions on the licence as the
 * maker API's account summary lists them (this one through ScreenContentLambda kind 1, the others
 * kind 2), the release of this television's seat (LicenceRelease kind 0), and a button to check
 * the licence again. A refused summary shows the server's code.
 */
@Composable
fun AccountPane(repository: MediaRepository, deviceId: String?, onRefresh: ValueSupplier3) {
    val graph = repository.container
    var summary by remember { mutableStateOf<AccountSummary?>(null) }
    var refused by remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf<Any?>(null) }
    val seats = remember { mutableStateOf(0) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val asked = remember { mutableStateOf(0) }
    LaunchedEffect(deviceId, asked.value) {
        if (deviceId == null) return@LaunchedEffect
        try {
            val answer = graph.getApi().getAccountSummary(deviceId)
            summary = answer
            seats.value = answer.seats ?: 0
            refused = null
        } catch (e: HttpException) {
            refused = e.message
        } catch (e: java.io.IOException) {
            refused = e.message ?: "unreachable"
        }
    }
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Account", null))
        SettingsHint(Localizer.localize("Your licence belongs to this television. Buying or moving it happens on your phone; this set only checks it.", null), null)
        SettingsInfoRow(Localizer.localize("Support code", null), StringUtilsKt.supportCode(deviceId) ?: "\u2014", 0L, false)
        val devices = summary?.devices.orEmpty()
        val mine = devices.firstOrNull { JsonFields.optString(it["device_id"]) == deviceId }
        if (summary != null) {
            Row { ScreenContentLambda(CurrentDevice(mine?.let { JsonFields.optString(it["added_at"]) }), 1.toByte()).invoke(CardScope(this), currentComposer, 0) }
            for (other in devices) {
                if (other === mine) continue
                Row {
                    ScreenContentLambda(OtherDevice(JsonFields.optString(other["name"]), JsonFields.optString(other["added_at"])), 2.toByte())
                        .invoke(CardScope(this), currentComposer, 0)
                }
            }
        }
        refused?.let { SettingsUi.errorText(it) }
        (status.value as? StatusText)?.let { SettingsHint(it.text, null) }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize("Give up this television's seat", null), {
                if (deviceId != null) {
                    scope.launch { LicenceRelease(0, { asked.value++ }, AppServices(graph), deviceId, status, seats).invoke(this) }
                }
            })
            button(Localizer.localize("Check licence now", null), { onRefresh.get() })
        }
    }
}

/**
 * The source section: the catalogue in use (its [state]), how many playlists are saved, when the
 * catalogue was loaded, and buttons to reload it ([onReload], given the state) or check the
 * licence ([onCheck]); [extra] is the screen's own composable content for the source.
 */
@Composable
fun SourcePane(
    state: PlayerState,
    playlistCount: Int,
    clock: ValueSupplier3,
    onReload: SuspendFunction,
    onCheck: SuspendFunction,
    extra: ComposeLambda?,
) {
    val now = clock.get() as Long
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Source", null))
        SettingsInfoRow(Localizer.localize("Saved playlists", null), playlistCount.toString(), 0L, false)
        SettingsInfoRow(Localizer.localize("Loaded", null), if (state.loading) Localizer.localize("Loading\u2026", null) else settingsAge(state.cachedAt, now), 0L, state.loading)
        val error = state.error
        if (error != null) {
            SettingsUi.errorText(error)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize("Reload now", null), { onReload.invoke(state) })
            button(Localizer.localize("Check licence", null), { onCheck.invoke(state) })
        }
        extra?.invoke(state, currentComposer, 0)
    }
}

/** The appearance section: the home screen's trailers and the interface's motion, each on or off. */
@Composable
fun AppearancePane(display: MotionSettings?, onChange: SuspendFunction) {
    val current = display ?: MotionSettings(trailersEnabled = true, motionEnabled = true)
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Appearance", null))
        SettingsRadioRow(current.trailersEnabled, false, Localizer.localize("Trailers on the home screen", null), 0L, null, null)
        button(
            Localizer.localize(if (current.trailersEnabled) "Turn off" else "Turn on", null),
            { onChange.invoke(current.copy(trailersEnabled = !current.trailersEnabled)) },
        )
        SettingsRadioRow(current.motionEnabled, false, Localizer.localize("Motion and animations", null), 0L, null, null)
        button(
            Localizer.localize(if (current.motionEnabled) "Turn off" else "Turn on", null),
            { onChange.invoke(current.copy(motionEnabled = !current.motionEnabled)) },
        )
    }
}

/**
 * The channel groups section for [playlistName]: every group the channel preferences know, each
 * hidden or shown (a press changes it through [onChange]); groups not seen before are marked new,
 * and the seen record is written back through [saveSeen] once shown.
 */
@Composable
fun ChannelsPane(
    prefs: ChannelPrefs?,
    playlistName: String?,
    loadSeen: SuspendFunction,
    loadPrefs: SuspendFunction,
    saveSeen: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    onChange: SuspendFunction,
) {
    var stored by remember { mutableStateOf<ChannelPrefs?>(null) }
    var seen by remember { mutableStateOf<Map<String, List<String>>>(emptyMap()) }
    val current = prefs ?: stored
    val key = playlistName ?: ""
    val groups = current?.let { (it.groupOrder + it.hiddenGroups + it.keptGroups).distinct() } ?: emptyList()
    LaunchedEffect(key) {
        if (prefs == null) stored = loadPrefs.awaitResult() as ChannelPrefs?
        @Suppress("UNCHECKED_CAST")
        seen = loadSeen.awaitResult() as Map<String, List<String>>
    }
    LaunchedEffect(key, groups) {
        if (groups.isNotEmpty() && seen[key]?.containsAll(groups) != true) {
            saveSeen.awaitResult(seen + (key to groups))
        }
    }
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Channel groups", null))
        if (groups.isEmpty()) {
            SettingsHint(Localizer.localize("No channel groups yet. They appear once the playlist has loaded.", null), null)
        }
        val known = seen[key].orEmpty()
        for (group in groups) {
            val hidden = current!!.hiddenGroups.contains(group)
            val label = if (group in known) group else group + "  \u2022 " + Localizer.localize("new", null)
            SettingsRadioRow(!hidden, true, label, 0L, null, null)
            button(Localizer.localize(if (hidden) "Show" else "Hide", null), {
                val hiddenGroups = if (hidden) current.hiddenGroups - group else current.hiddenGroups + group
                onChange.invoke(
                    ChannelPrefs(
                        current.curation, current.hiddenChannels, hiddenGroups, current.keptChannels,
                        current.keptGroups, current.keptPatterns, current.unkeptGroups, current.groupOrder,
                    )
                )
            })
        }
    }
}

/**
 * The playlists section: each saved playlist with its channel count and last load (the active one
 * marked), a press makes it the active one ([onSelect]) and Details shows its addresses with its
 * reload and remove ([onInfo] is told too); the add button opens the form ([onOpen]), whose add
 * hands the playlist to the main screen's model (FunctionAdapter2 kind 4, addPlaylist), and
 * [onBack] closes it.
 */
@Composable
fun PlaylistsPane(
    playlists: Playlist,
    clock: ValueSupplier3,
    state: SettingsScreenState,
    navigator: Navigator2,
    onOpen: SuspendFunction,
    onBack: ValueSupplier3,
    onSelect: SuspendFunction,
    onInfo: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
) {
    val now = clock.get() as Long
    // The main screen's model (MainViewModel), made by ActivatedRoot in the activity's store.
    val main: PlaylistViewModel = androidx.lifecycle.viewmodel.compose.viewModel(PlaylistViewModel::class.java)
    var detailsOf by remember { mutableStateOf<String?>(null) }
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Playlists", null))
        for (entry in playlists.list) {
            val active = entry.key == playlists.active
            val detail = buildString {
                append(entry.channels?.let { Localizer.localize("{n} channels", mapOf("n" to it.toString())) } ?: "\u2014")
                append(" \u00b7 ")
                append(settingsAge(entry.loadedAt, now))
            }
            SettingsRadioRow(active, false, entry.name + "  " + detail, 0L, null, null)
            entry.error?.let { SettingsUi.errorText(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                button(Localizer.localize(if (active) "In use" else "Use", null), { onSelect.invoke(entry) }, selected = active)
                button(Localizer.localize("Details", null), {
                    onInfo.invoke(entry, null)
                    detailsOf = if (detailsOf == entry.key) null else entry.key
                }, selected = detailsOf == entry.key)
                // With the details shown: a reload of the active playlist (ScreenActionFunction
                // kind 23, refreshPlaylist) and the removal (CallbackAdapter kind 25).
                if (detailsOf == entry.key) {
                    if (active) button(Localizer.localize("Reload now", null), { ScreenActionFunction(main, 23.toByte()).get() })
                    button(Localizer.localize("Remove", null), { CallbackAdapter(main, 25.toByte()).invoke(entry.key) })
                }
            }
            if (detailsOf == entry.key) PlaylistDetails(entry)
        }
        if (state.adding) {
            // The form the setup screen types a playlist into, with its sheet (SettingsLambda 14/15).
            val sheetVisible = remember { mutableStateOf<Any?>(false) }
            val sheet = SheetController(sheetVisible.value == true, SettingsLambda(sheetVisible, 14), SettingsLambda(sheetVisible, 15))
            val onAdd = remember(main, navigator) {
                val add = FunctionAdapter2(main, 4.toByte())
                val added: (Any?, Any?) -> Any? = { source, name -> navigator.stopAdding(); add.invoke(source, name) }
                added
            }
            val close = remember(onBack) { nj1 { onBack.get() } }
            remember(onAdd, sheetVisible, close) { AddPlaylistButtonContent(PortalFormState.EMPTY, sheet, onAdd, sheetVisible, close) }
                .invoke(currentComposer, 0)
        } else if (playlists.list.size < 8) {
            button(Localizer.localize("Add a playlist", null), {
                navigator.startAdding()
                onOpen.invoke(state)
            })
        }
        state.failure?.let { SettingsUi.errorText(it.toString()) }
    }
}

/** A playlist's details: its address, guide address and connection limit. */
@Composable
fun PlaylistDetails(entry: PlaylistEntry) {
    val source = entry.source
    val address = when (source) {
        is M3uPlaylist -> source.url
        is Message2 -> source.url + " \u00b7 " + source.username
        is EmptySource -> source.baseUrl + " \u00b7 " + source.mac
        else -> null
    }
    val guide = when (source) {
        is M3uPlaylist -> source.epgUrl?.takeIf { it.isNotBlank() } ?: Localizer.localize("From the playlist", null)
        else -> GuideService.guideAddress(source)
    }
    val limit = when (source) {
        is M3uPlaylist -> source.connections
        is Message2 -> source.connections
        else -> null
    }
    SettingsInfoRow(Localizer.localize("Address", null), address ?: "\u2014", 0L, false)
    SettingsInfoRow(Localizer.localize("Guide", null), guide ?: "\u2014", 0L, false)
    SettingsInfoRow(Localizer.localize("Connections", null), limit?.toString() ?: "\u2014", 0L, false)
}

/** The recordings section: where recordings are kept and a button to edit the recording settings. */
@Composable
fun RecordingsPane(preferences: PreferencesRepository, onEdit: SuspendFunction, focus: FocusRequester?) {
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Recordings", null))
        SettingsHint(Localizer.localize("Recordings are kept on this television until you delete them.", null), null)
        button(Localizer.localize("Edit", null), { onEdit.invoke(preferences) })
    }
}

/** The device section: what this television is and has free, and a test stream to check playback. */
@Composable
fun DevicePane(info: DeviceInfo, repository: MediaRepository, deviceId: String?, onPlay: SuspendFunction) {
    Column {
        SettingsUi.sectionHeader(Localizer.localize("This device", null))
        SettingsInfoRow(Localizer.localize("Model", null), info.model.ifEmpty { "\u2014" }, 0L, false)
        SettingsInfoRow(Localizer.localize("Android version", null), info.androidVersion.ifEmpty { "\u2014" }, 0L, false)
        SettingsInfoRow(Localizer.localize("Memory", null), info.memoryLabel(), 0L, info.lowRam)
        SettingsInfoRow(Localizer.localize("Free storage", null), info.freeStorageLabel(), 0L, false)
        SettingsInfoRow(Localizer.localize("Support code", null), StringUtilsKt.supportCode(deviceId) ?: "\u2014", 0L, false)
        button(Localizer.localize("Play a test stream", null), { onPlay.invoke(info) })
    }
}

/** A newer version: its name and size, and the buttons to install it or open the install permission. */
@Composable
fun UpdatePane(update: UpdateInfo, service: UpdateService) {
    Column {
        SettingsStatus(Localizer.localize("Version {version} is available.", mapOf("version" to update.versionName)), null)
        update.expectedSize?.let {
            SettingsInfoRow(Localizer.localize("Download", null), "${it / (1024L * 1024L)} MB", 0L, false)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize("Install", null), { service.actions.installUpdate() })
            button(Localizer.localize("Allow installing", null), { service.actions.openInstallSettings() })
        }
    }
}

/** The grid's content: one cell per [languages] entry; a press picks it (held in [selected]) and saves it. */
fun languageCells(scope: LazyGridScope, languages: List<Pair<String, String>>, selected: androidx.compose.runtime.MutableState<Any?>, onPick: (String) -> Unit, first: androidx.compose.ui.focus.FocusRequester?) {
    scope.items(languages.size) { index ->
        val (code, name) = languages[index]
        val modifierFocus = if (index == 0) first else null
        button(name, { selected.value = code; onPick(code) }, selected = selected.value == code, focusRequester = modifierFocus)
    }
}
