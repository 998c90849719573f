package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The home (playlist) screen's view of the browse state: the category shown, its rows, the load
 * status (loading, the raw error with its reference, a notice that can be retried), whether the
 * group list is shown with its catalogue, a pending focus restore and the label of the index
 * button. BrowseState fills it.
 */
open class PlaylistUiState(
    @JvmField val category: ContentCategory,
    @JvmField val rows: List<Rail>,
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
    @JvmField val notice: String?,
    @JvmField val errorReference: String?,
    @JvmField val groupMode: Boolean,
    @JvmField val catalog: PlaylistCatalog?,
    @JvmField val pendingSelection: BackgroundJob?,
    @JvmField val indexLabel: String?,
)

/** The groups of the shown catalogue, in the order the group list shows them. */
data class PlaylistCatalog(@JvmField val groups: List<String>)

/**
 * The home screen's host (BrowseContent's ProfileSwitcher: the header toggles, playing an item,
 * switching profiles), told the category the screen shows whenever it changes.
 */
abstract class OpenHandler(handler: ToggleHandler) : ProfileSwitcher(handler) {
    abstract fun open(category: ContentCategory)
}

private fun tryFocus(requester: FocusRequester): Boolean =
    try {
        requester.requestFocus()
        true
    } catch (_: IllegalStateException) {
        // Not attached to a focusable node yet.
        false
    }

/**
 * The home screen's launched effects keyed on a category or the banner: kind 0 tells the
 * OpenHandler in [first] the category of the state in [second]; kind 1 publishes the banner's
 * visibility (a State of Boolean in [second]) to the BrowseViewModel in [first].
 */
class CategoryEffect(
    private val first: Any?,
    private val second: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            (first as OpenHandler).open((second.value as PlaylistUiState).category)
        } else {
            (first as BrowseViewModel).bannerVisible.value = second.value as Boolean
        }
    }
}

/**
 * Run once while the home screen is shown (kind 1): the catalogue is refreshed when it is stale,
 * which AppContainer.refreshCatalog decides.
 */
class RepositoryEffect(
    private val repository: MediaRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.container.refreshCatalog()
    }
}

/**
 * The home screen's presence in the repository's browse session (kind 1): outside an overlay the
 * session counts the screen as shown until it leaves the composition.
 */
class BackAction(
    private val inOverlay: Boolean,
    private val repository: MediaRepository,
    private val kind: Byte,
) : SuspendFunction {
    override fun invoke(input: Any?): DisposableEffectResult {
        input as DisposableEffectScope
        val session = repository.state
        if (!inOverlay) {
            session.homeShown.incrementAndGet()
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                if (!inOverlay) {
                    session.homeShown.decrementAndGet()
                }
            }
        }
    }
}

/** Opens the index of the category shown (kind 5): the header's index button. */
class ScrollStateFactory(
    private val viewModel: BrowseViewModel,
    private val shownState: State<*>,
    private val kind: Byte,
) : ValueSupplier3 {
    override fun get(): Any? {
        val state = shownState.value as PlaylistUiState
        viewModel.toggleGroups(state.category)
        return Unit
    }
}

/**
 * Keyed on the caller's JobHolder: while the screen is shown, the holder's job belongs to this
 * screen; when it leaves, the holder's job is cancelled and the resume flag cleared. A shown
 * overlay with a pending focus restore takes the focus on its capture target first.
 */
class JobHolderCallback(
    private val jobHolder: JobHolder,
    private val resumeHandled: BooleanArray,
    private val overlayState: State<*>,
    private val overlayJobState: State<*>,
    private val captureFocus: FocusRequester,
) : SuspendFunction {
    override fun invoke(input: Any?): DisposableEffectResult {
        input as DisposableEffectScope
        if (overlayState.value == true && overlayJobState.value != null) {
            tryFocus(captureFocus)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                jobHolder.cancel()
                resumeHandled[0] = false
            }
        }
    }
}

/**
 * Carries out a pending focus restore once the rows it names are there: the list scrolls to the
 * rail, the content takes the focus and the restore is dropped from jobState. Restarted when the
 * restore or the number of rows changes.
 */
class SelectionRestorer(
    private val job: ActiveJob?,
    private val list: LazyListState,
    private val repository: MediaRepository,
    private val shownState: State<*>,
    private val jobState: MutableState<Any?>,
    private val contentFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val restore = job as? BrowseRestore ?: return
        val state = shownState.value as PlaylistUiState
        if (state.category != restore.tab || state.rows.size <= restore.railIndex) return
        list.scrollToItem(restore.railIndex, 0)
        withFrameNanos { }
        if (tryFocus(contentFocus)) {
            jobState.value = null
        }
    }
}

/**
 * The home screen's first focus, keyed on inOverlay (the form the screen builds under the name
 * PlaylistLoader): in an overlay the list takes it; otherwise, unless a restore is pending, the
 * content once it has rows, else the category rail (the menu when the rail cannot take it).
 */
class InitialFocusEffect(
    private val inOverlay: Boolean,
    private val viewModel: BrowseViewModel,
    private val list: LazyListState,
    private val railFocus: FocusRequester,
    private val menuFocus: FocusRequester,
    private val listFocus: FocusRequester,
    private val contentFocus: FocusRequester,
    private val shownState: State<*>,
    private val jobState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        if (inOverlay) {
            tryFocus(listFocus)
            return
        }
        if (jobState.value != null) return
        // Wait until the first load has settled.
        snapshotFlow { (shownState.value as PlaylistUiState).loading }.first { !it }
        var state = shownState.value as PlaylistUiState
        if (state.rows.isEmpty() && state.error == null) {
            // At the start a catalogue settles without a fault before the tab's rows are read from
            // it (BrowseObserver kind 0 schedules that load): it is awaited, and the rows it brings
            // take the focus once the list has laid them out.
            viewModel.throttleJob?.join()
            viewModel.refreshJob?.join()
            state = shownState.value as PlaylistUiState
            if (state.rows.isNotEmpty()) snapshotFlow { list.layoutInfo.totalItemsCount }.first { it > 0 }
        }
        if (state.rows.isNotEmpty() && tryFocus(contentFocus)) return
        if (!tryFocus(railFocus)) {
            tryFocus(menuFocus)
        }
    }
}

/**
 * Keyed on inOverlay (the resume form under the name SuspendCallAdapter): when the home screen is
 * shown again outside an overlay and no key was pressed on it nor focus taken in it yet, the focus
 * moves into it and the visible tab is reloaded if it is stale; it runs once per showing
 * (resumeHandled).
 */
class ResumeEffect(
    private val viewModel: BrowseViewModel,
    private val inOverlay: Boolean,
    private val resumeRequested: BooleanArray,
    private val focusManager: FocusManager,
    private val resumeHandled: BooleanArray,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (inOverlay || resumeHandled[0]) return
        resumeHandled[0] = true
        withFrameNanos { }
        if (!resumeRequested[0]) {
            focusManager.moveFocus(FocusDirection.Down)
        }
        if (viewModel.prefetchOnResume) {
            viewModel.scheduleRefresh()
        }
    }
}

/**
 * A focus taken inside the home screen (its first focus, a restore) counts like a key pressed on
 * it, so ResumeEffect leaves that focus where it is.
 */
class FocusTakenMarker(private val resumeRequested: BooleanArray) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.hasFocus) resumeRequested[0] = true
    }
}

/** Whether the header shows (kind 3): the list is at its top. */
class HeaderVisibility(private val list: LazyListState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = list.firstVisibleItemIndex == 0 && list.firstVisibleItemScrollOffset == 0
}

/** Whether the banner shows (kind 0): the category has one and the list is at its first row. */
class BannerVisibility(private val showsBanner: Boolean, private val list: LazyListState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = showsBanner && list.firstVisibleItemIndex == 0
}

/**
 * The back key on the home screen (kind 0): another category goes back to Home; on Home the
 * caller's onExit runs.
 */
class BackToHome(
    private val onExit: ValueSupplier3,
    private val viewModel: BrowseViewModel,
    private val shownState: State<*>,
    private val kind: Byte,
) : ValueSupplier3 {
    override fun get(): Any? {
        val state = shownState.value as PlaylistUiState
        if (state.category != ContentCategory.HOME) {
            viewModel.openSection(ContentCategory.HOME)
        } else {
            onExit.get()
        }
        return Unit
    }
}

/**
 * Closes the group list (kind 1): when it is shown, its closing counts as navigation for the
 * throttle, whose settle then runs.
 */
class DismissGroups(
    private val throttle: Throttle,
    private val overlayState: State<*>,
    private val groupState: State<*>,
    private val kind: Byte,
) : ValueSupplier3 {
    override fun get(): Any? {
        if (groupState.value == true && overlayState.value != true) {
            throttle.lastRun = System.currentTimeMillis()
            throttle.isInCooldown.value = true
            throttle.channel.trySend(Unit)
        }
        return Unit
    }
}

/** The browse view model's fetches tied to the home screen (kind 2): released when it leaves. */
class BrowseFetchEffect(private val viewModel: BrowseViewModel, private val kind: Byte) :
    SuspendFunction {
    override fun invoke(input: Any?): DisposableEffectResult {
        input as DisposableEffectScope
        viewModel.isBusy.value = false
        return object : DisposableEffectResult {
            override fun dispose() {
                viewModel.guideJob?.cancel()
                viewModel.previewJob?.cancel()
                viewModel.isBusy.value = false
            }
        }
    }
}

/** The pointer handler of the home screen in an overlay (kind 11): each pointer event is consumed there. */
class FocusRequestHolder(private val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        (input as PointerEvent).changes.forEach { it.consume() }
        return Unit
    }
}

/** Ids for the pointer modifiers of the screens. */
object IdSource {
    @JvmField
    val counter = AtomicInteger(0)
}

/** Modifier.pointerInput under the handler of a FocusRequestHolder. */
class PointerModifier(private val handler: SuspendFunction) :
    Modifier by Modifier.pointerInput(IdSource.counter.incrementAndGet(), block = consumeAll(handler))

private fun consumeAll(handler: SuspendFunction): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope {
        while (true) {
            handler.invoke(awaitPointerEvent())
        }
    }
}

/**
 * The home screen's modifier callbacks: kind 5 records whether the screen holds the focus; kind 6
 * consumes, in an overlay, the menu and guide keys so they do not reach the player below.
 */
class ModifierCallback(private val overlayState: State<*>, private val kind: Byte) : SuspendFunction {
    @JvmField var hasFocus = false

    override fun invoke(input: Any?): Any? {
        if (kind.toInt() == 5) {
            hasFocus = (input as FocusState).hasFocus
            return Unit
        }
        val event = input as KeyEvent
        if (overlayState.value != true || event.type != KeyEventType.KeyDown) return false
        val code = event.nativeKeyEvent.keyCode
        return code == AndroidKeyEvent.KEYCODE_MENU || code == AndroidKeyEvent.KEYCODE_GUIDE
    }
}

/**
 * Focus of the home screen (kind 0): in an overlay without live updates the screen shows a still
 * copy of its state, and its content cannot take the focus. Otherwise it sets nothing: these
 * properties reach the focus targets inside the screen, and a group among them (the guide's grid,
 * a rail) stays a group.
 */
class OverlayKeyHandler(private val overlayState: State<*>, private val liveState: State<*>, private val kind: Byte) :
    ModifierHandler {
    override fun applyTo(modifier: Modifier): Modifier {
        val still = overlayState.value == true && liveState.value != true
        return modifier.focusProperties { if (still) canFocus = false }
    }

    override fun invoke(input: Any?): Any? {
        (input as SemanticsPropertyReceiver)
        return Unit
    }
}

/** Placement of the home screen (kind 2): a new placement counts as navigation for the throttle. */
class ScrollBinder(private val throttle: Throttle, private val kind: Byte) : SuspendFunction {
    override fun invoke(input: Any?): Any? {
        if ((input as LayoutCoordinates).isAttached) {
            throttle.channel.trySend(Unit)
        }
        return Unit
    }
}

/**
 * Keyed on inOverlay: each time the home screen is shown outside an overlay its tab is reloaded
 * when its rows are stale; the first showing (refreshDone still false) always asks for a reload.
 */
class RefreshOnShow(
    private val inOverlay: Boolean,
    private val refreshDone: BooleanArray,
    private val viewModel: BrowseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (inOverlay) return
        val tab = viewModel.state.value.tab
        if (!refreshDone[0] || !viewModel.isCacheFresh(tab)) {
            viewModel.scheduleRefresh()
        }
        refreshDone[0] = true
    }
}

/**
 * Follows the throttle's navigation signals for the view model: a signal marks it navigating,
 * a second without one settles it.
 */
class NavigationTracking(private val throttle: Throttle, private val viewModel: BrowseViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throttle.runThrottled({ viewModel.navigationMoving() }, { viewModel.navigationSettled() })
    }
}
