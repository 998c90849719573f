@file:JvmName("SettingsPanes")

package unnamed

import androidx.compose.foundation.focusGroup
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
import kotlinx.coroutines.launch

/*
 * The settings screen's sections (SettingsContent) as composables. The Java names the screen calls
 * (SettingsListContent, SettingsRows, SettingsSections, SettingsPanels, ComposeMediaHelpers) hand on
 * to these. Sizes are grid units scaled to the screen (Dimens).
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
            SettingsUi.errorText(ErrorMessages.classifyError(error, null)?.message() ?: error)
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
 * The profiles section: each profile (the one in use marked) with Use, Rename and Delete, and the
 * name field whose Add (or Save name, while renaming) changes the list through [ProfileManager].
 * The changes go to the main screen's model: a switch through switchProfile (CallbackAdapter kind
 * 22), a changed list through changeProfiles (kind 23). Behind the parental lock the model keeps
 * the change waiting (PlaylistState.command) and the PIN is asked: answerProfilePin (kind 21)
 * checks it, cancelProfilePin (ScreenActionFunction kind 22) gives the change up.
 */
@Composable
fun ProfilesPane(main: PlaylistViewModel) {
    val state by main.state.collectAsState()
    val profiles = state.playerState ?: return
    val switch = remember(main) { CallbackAdapter(main, 22.toByte()) }
    val change = remember(main) { CallbackAdapter(main, 23.toByte()) }
    val answer = remember(main) { CallbackAdapter(main, 21.toByte()) }
    val cancel = remember(main) { ScreenActionFunction(main, 22.toByte()) }
    var name by remember { mutableStateOf("") }
    var renaming by remember { mutableStateOf<String?>(null) }
    var refused by remember { mutableStateOf<String?>(null) }
    // ProfileManager refuses a change with the reason's code (an empty or taken name, the limit...).
    val apply = { edit: () -> ProfileList ->
        refused = try {
            change.invoke(edit())
            null
        } catch (e: ProfileException) {
            e.code
        }
    }
    Column {
        SettingsUi.sectionHeader(Localizer.localize("Profiles", null))
        SettingsHint(Localizer.localize("Each profile keeps its own playlists, favourites and settings.", null), null)
        for (profile in profiles.profiles) {
            val active = profile.id == profiles.activeId
            SettingsRadioRow(active, false, profile.name, 0L, null, null)
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                button(Localizer.localize(if (active) "In use" else "Use", null), { switch.invoke(profile.id) }, selected = active)
                button(Localizer.localize("Rename", null), {
                    renaming = profile.id
                    name = ""
                })
                button(Localizer.localize("Delete", null), { apply { ProfileManager.removeProfile(profiles, profile.id) } })
            }
        }
        val target = renaming
        // The name field's Done does what the button beside it does.
        val submit = {
            if (target != null) {
                apply { ProfileManager.renameProfile(profiles, target, name) }
                renaming = null
            } else {
                apply { ProfileManager.addProfile(profiles, name, System.currentTimeMillis()) }
            }
            name = ""
        }
        val hint = if (target != null) "New name for {name}" else "Profile name"
        val renamed = profiles.profiles.firstOrNull { it.id == target }?.name ?: ""
        textField(name, { typed: Any? -> name = typed as String }, Localizer.localize(hint, mapOf("name" to renamed)), null, false, 1, null, submit)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize(if (target != null) "Save name" else "Add a profile", null), submit)
            if (target != null) {
                button(Localizer.localize("Cancel", null), {
                    renaming = null
                    name = ""
                })
            }
        }
        refused?.let { SettingsUi.errorText(Localizer.localize(PROFILE_REFUSALS[it] ?: it, null)) }
    }
    val waiting = state.command
    if (waiting != null) {
        val prompt = ProfileManager.parentalPinPrompt
        PinDialogs.show(
            waiting, Localizer.localize(prompt.title, null), null, Localizer.localize(prompt.message, null),
            if (waiting.flag) Localizer.localize("Wrong PIN.", null) else null, Localizer.localize("OK", null), true, answer, cancel,
        )
    }
}

/** What ProfileManager's refusals say, by their code. */
private val PROFILE_REFUSALS = mapOf(
    "profile_name_required" to "A profile needs a name of 1 to 24 characters.",
    "profile_limit_reached" to "There can be no more than 6 profiles.",
    "profile_name_taken" to "Another profile already has that name.",
    "profile_default_permanent" to "The first profile cannot be deleted.",
    "profile_last_remaining" to "At least one profile must remain.",
)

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
            entry.error?.let { SettingsUi.errorText(ErrorMessages.classifyError(it, null)?.message() ?: it) }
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
            if (detailsOf == entry.key) PlaylistDetails(entry) { limit -> main.setConnectionLimit(entry.key, limit) }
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

/** A playlist's details: its address, guide address and connection limit, which its More/Fewer connections change through [onLimit] (1 to 10). */
@Composable
fun PlaylistDetails(entry: PlaylistEntry, onLimit: (Int) -> Unit) {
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
    if (source is M3uPlaylist || source is Message2) {
        // Right under the playlist's buttons, so that DOWN reaches them. No limit counts as one
        // connection (ConnectionSource).
        val current = limit ?: 1
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize("More connections", null), { onLimit(current + 1) }, size = ButtonSize.SMALL, enabled = current < 10)
            button(Localizer.localize("Fewer connections", null), { onLimit(current - 1) }, size = ButtonSize.SMALL, enabled = current > 1)
        }
    }
    SettingsInfoRow(Localizer.localize("Address", null), address ?: "\u2014", 0L, false)
    SettingsInfoRow(Localizer.localize("Guide", null), guide ?: "\u2014", 0L, false)
    SettingsInfoRow(Localizer.localize("Connections", null), limit?.toString() ?: "\u2014", 0L, false)
}

/**
 * The recordings section: the volume recordings are written to (SuspendTask kind 8 stores the
 * choice), then each recording of the schedule with its state; a written one plays ([onEdit]
 * shows it full screen) and is deleted with its file (DeleteRecordingCoroutine), a waiting or
 * running one is cancelled (kind 9).
 */
@Composable
fun RecordingsPane(preferences: PreferencesRepository, onEdit: SuspendFunction, focus: FocusRequester?) {
    val container = (androidx.compose.ui.platform.LocalContext.current.applicationContext as app.fenrivan.tv.LumenApp).getGraph()
    val manager = remember(container) { RecordingRepository.of(container) }
    val recordings by manager.host.recordingsFlow.collectAsState()
    val volumes = remember(manager) { manager.volumes() }
    var chosen by remember { mutableStateOf<String?>(null) }
    val message = remember { StateBox() }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    LaunchedEffect(manager) {
        manager.scheduler.syncRunner.load()
        manager.host.loadRecordings()
        chosen = manager.chosenVolume()
    }
    // One focus group: UP and DOWN go from a recording's buttons to those of the one beside it
    // before the sections' list, however far apart the rows are.
    Column(androidx.compose.ui.Modifier.focusGroup()) {
        SettingsUi.sectionHeader(Localizer.localize("Recordings", null))
        SettingsHint(Localizer.localize("Recordings are kept on this television until you delete them.", null), null)
        Row {
            for (volume in volumes) {
                // The first volume is used until one is chosen.
                val selected = volume.id == (chosen ?: volumes.firstOrNull()?.id)
                button((if (selected) "\u25C9 " else "\u25CB ") + volume.label, {
                    chosen = volume.id
                    scope.launch { SuspendTask(manager, VolumeChange(volume.id), null, 8).invoke(this) }
                }, size = ButtonSize.SMALL, enabled = volume.writable)
            }
        }
        (message.value as? String)?.let { SettingsStatus(it, null) }
        if (recordings.isEmpty()) {
            SettingsHint(Localizer.localize("Nothing is recorded or scheduled yet. Hold OK on a programme in the guide to record it.", null), null)
        }
        for (recording in recordings) {
            val state = ChannelQueries.REASONS[recording.reason]?.let { "${recording.status}: ${Localizer.localize(it as String, null)}" } ?: recording.status
            SettingsInfoRow(recording.title + " \u2014 " + recording.channel, Localizer.localize(state, null), 0L, recording.status == "recording")
            Row {
                val written = isLocalFile(recording.filePath) && java.io.File(recording.filePath!!).exists()
                if (written && recording.isFinished) {
                    button(Localizer.localize("Play", null), { onEdit.invoke(recording) }, size = ButtonSize.SMALL)
                }
                if (recording.isFinished) {
                    button(Localizer.localize("Delete", null), {
                        scope.launch { DeleteRecordingCoroutine(written, manager, recording, !written, message).invoke(this) }
                    }, size = ButtonSize.SMALL)
                } else {
                    button(Localizer.localize("Cancel", null), {
                        scope.launch { SuspendTask(manager, RecordingKey(recording.id), null, 9).invoke(this) }
                    }, size = ButtonSize.SMALL)
                }
            }
        }
    }
}

/**
 * The device section: what this television is and has free, and a copy of its profile sent to the
 * phone (MediaRepository.sendBackup): the code the phone fetches it under and what the copy holds,
 * or why nothing was sent. [onPlay] is the settings' play action, which this section offers nothing for.
 */
@Composable
fun DevicePane(info: DeviceInfo, repository: MediaRepository, deviceId: String?, onPlay: SuspendFunction) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    var sent by remember { mutableStateOf<BackupSent?>(null) }
    Column {
        SettingsUi.sectionHeader(Localizer.localize("This device", null))
        SettingsInfoRow(Localizer.localize("Model", null), info.model.ifEmpty { "\u2014" }, 0L, false)
        SettingsInfoRow(Localizer.localize("Android version", null), info.androidVersion.ifEmpty { "\u2014" }, 0L, false)
        SettingsInfoRow(Localizer.localize("Memory", null), info.memoryLabel(), 0L, info.lowRam)
        SettingsInfoRow(Localizer.localize("Free storage", null), info.freeStorageLabel(), 0L, false)
        SettingsInfoRow(Localizer.localize("Support code", null), StringUtilsKt.supportCode(deviceId) ?: "\u2014", 0L, false)
        SettingsHint(Localizer.localize("Your phone can keep a copy of this television's playlists, favourites, parental lock, scheduled recordings and settings, and give it to another television.", null), null)
        button(Localizer.localize("Send a copy to my phone", null), { scope.launch { sent = repository.sendBackup(deviceId ?: "") } })
        sent?.let { copy ->
            copy.message?.let { SettingsUi.errorText(it) }
            copy.code?.let { SettingsStatus(Localizer.localize("On your phone, choose Receive a copy and enter the code {code}.", mapOf("code" to it)), null) }
            for (card in copy.cards) {
                if (card.present) SettingsInfoRow(card.label, card.value ?: "\u2014", 0L, false)
            }
        }
    }
}

/**
 * A newer version: its name and size, how its install goes (UpdateInstaller's state: downloading,
 * checking, waiting for the permission or the confirmation, failed, installed), and the buttons to
 * install it, cancel the install, open the install permission or Google Play (ScreenContentLambda's
 * store chip).
 */
@Composable
fun UpdatePane(update: UpdateInfo, service: UpdateService) {
    val install by service.installer.stateFlow.collectAsState()
    Column {
        SettingsStatus(Localizer.localize("Version {version} is available.", mapOf("version" to update.versionName)), null)
        update.expectedSize?.let {
            SettingsInfoRow(Localizer.localize("Download", null), "${it / (1024L * 1024L)} MB", 0L, false)
        }
        installLine(install)?.let { line ->
            if (install is ResultWrapper) SettingsUi.errorText(line) else SettingsHint(line, null)
        }
        val running = install is InstallInProgress || install == UpdateVerifying || install == UpdateAwaitingConfirmation
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            button(Localizer.localize("Install", null), { service.actions.installUpdate() })
            if (running) button(Localizer.localize("Cancel", null), { service.actions.cancelInstall() })
            button(Localizer.localize("Allow installing", null), { service.actions.openInstallSettings() })
            ScreenContentLambda(service.actions, 6.toByte()).invoke(null, currentComposer, 0)
        }
    }
}

/** The line an install state shows; null when nothing is going on. */
private fun installLine(state: Any?): String? = when (state) {
    is InstallInProgress -> state.progress?.let { Localizer.localize("Downloading\u2026 {n} %", mapOf("n" to it.toString())) }
        ?: Localizer.localize("Downloading\u2026", null)
    UpdateVerifying -> Localizer.localize("Checking the download\u2026", null)
    UpdateAwaitingConfirmation -> Localizer.localize("Confirm the install on the screen.", null)
    is InstallPermissionRequired -> Localizer.localize("This television needs your permission to install updates: Allow installing.", null)
    is ResultWrapper -> Localizer.localize(
        if (state.failure == InstallFailure.MISMATCH) "The download did not match the published version, so nothing was installed."
        else "The television did not install the update.", null,
    )
    InstallSuccess -> Localizer.localize("The update is installed.", null)
    else -> null
}

/** The grid's content: one cell per [languages] entry; a press picks it (held in [selected]) and saves it. */
fun languageCells(scope: LazyGridScope, languages: List<Pair<String, String>>, selected: androidx.compose.runtime.MutableState<Any?>, onPick: (String) -> Unit, first: androidx.compose.ui.focus.FocusRequester?) {
    scope.items(languages.size) { index ->
        val (code, name) = languages[index]
        val modifierFocus = if (index == 0) first else null
        button(name, { selected.value = code; onPick(code) }, selected = selected.value == code, focusRequester = modifierFocus)
    }
}
