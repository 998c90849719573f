/*
 * Builds the playlist browsing screens, plus helpers that turn a section's items into cards and
 * map a category to its title. PlaylistScreen gets a BrowseViewModel through a remembered factory
 * and collects its state. It decides whether to show live state or a copy frozen when the overlay
 * opened, remembers focus requesters, a list state and one-element flag arrays shared by its
 * effects, launches those effects, and hands everything to a BrowseContent lambda under two
 * composition locals. LatestContent, PlaylistStatus, MessageLines and CategoryHeader are smaller
 * composables; each checks its parameters against change flags and skips its body when none
 * changed. buildCards walks items in order and keys each card "sectionId:index", and categoryTitle
 * supplies the heading text for both PlaylistStatus and CategoryHeader.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PlaylistScreensKt {
    /**
     * Static local that PlaylistScreen fills with its inOverlay flag. Reads of a static local are
     * not tracked one by one, so providing a new value recomposes the whole subtree under the
     * provider.
     */
    public static final ProvidableCompositionLocal mainLocalProvider;
    /**
     * Local that PlaylistScreen fills with the overlayState State object. Because of the
     * structural equality policy, readers recompose only when a newly provided value is not
     * equals() to the previous one.
     */
    public static final ProvidableCompositionLocal detailLocalProvider;

    static {
        // Supplies the value a reader of mainLocalProvider gets when no PlaylistScreen above it
        // has provided one.
        DefaultValueLambda defaultValue = new DefaultValueLambda((byte) 1);
        mainLocalProvider = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
        // Default factory for detailLocalProvider, used the same way when no provider is present.
        DefaultFactoryLambda defaultFactory = new DefaultFactoryLambda((byte) 18);
        detailLocalProvider = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    /**
     * Composes the browse screen. changedFlags packs three bits per parameter for the first ten
     * parameters, starting at bit 1: repository at 0xe, playerState at 0x70, headerText at 0x380,
     * and so on up to liveUpdates at 0x70000000. changedFlags1 holds jobHolder at 0xe. Within a
     * slot, 4 means changed, 2 means unchanged and 0 means unknown, so this method must compare
     * the value itself. Bit 0 of the combined flags goes to shouldExecute along with the
     * any-changed test.
     */
    public static final void PlaylistScreen(MediaRepository repository, PlayerState playerState, String headerText,
            Long selectedId, OpenHandler openHandler, ValueSupplier3 onExit, String footerText,
            Callback1 onItemAction, boolean inOverlay, boolean liveUpdates, JobHolder jobHolder,
            ComposeScope composer, int changedFlags, int changedFlags1) {
        // The same 174 dp feeds both the card height in sizes and the item extent in spacing, so
        // the two values always match.
        Integer cardSize = 174;
        AppContainer container = repository.getContainer();
        // Dereferences openHandler and onExit, so a null argument throws NullPointerException
        // before any group is started.
        openHandler.getClass();
        onExit.getClass();
        composer.startRestartGroup(-181803199);
        int flags;
        // A zero slot means the caller did not know whether repository changed, so it is compared
        // here. The 8 bit chooses changedInstance, a reference comparison, over changed. Example:
        // with changedFlags 0 and a new repository, flags becomes 4; with the same repository it
        // becomes 2.
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 4 : 2)
                    | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(playerState) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(headerText) ? 256 : 128;
        }
        // selectedId is a boxed Long, so a null id is compared and recorded like any other value.
        int flagsWithId = (changedFlags & 0xc00) == 0 ? flags | (composer.changed(selectedId) ? 2048 : 1024) : flags;
        if ((changedFlags & 0x6000) == 0) {
            flagsWithId |= ((changedFlags & 0x8000) == 0 ? composer.changed(openHandler)
                    : composer.changedInstance(openHandler)) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            flagsWithId |= composer.changedInstance(onExit) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            flagsWithId |= composer.changed(footerText) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            flagsWithId |= composer.changedInstance(onItemAction) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            flagsWithId |= composer.changed(inOverlay) ? 67108864 : 33554432;
        }
        // dirty is complete after this line, with liveUpdates' result in bits 28 to 30. Masks such
        // as 0xe000000 and 0x70000000 below read single slots back out of it.
        int dirty = (changedFlags & 0x30000000) == 0
                ? flagsWithId | (composer.changed(liveUpdates) ? 536870912 : 268435456) : flagsWithId;
        // jobHolder is the eleventh parameter, so its slot sits in dirty1 rather than dirty.
        int dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | (composer.changedInstance(jobHolder) ? 4 : 2)
                : changedFlags1;
        // 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. 306783378
        // (0x12492492) is that pattern with every slot reading 2. The body is skipped only when
        // all ten parameters are unchanged, bit 0 is clear and jobHolder also reads 2. Example: if
        // headerText reports 4, its low bit (0x80) is clear, the masked value differs and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Wraps the factory construction in a replaceable group of its own, so its single
            // remembered slot is kept apart from the slots that follow.
            composer.startReplaceableGroup(1380840191);
            InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
            int repositoryBits = dirty & 0xe;
            // 1 when repository's slot reads 4, or when the 8 bit is set and a reference check now
            // sees a new instance. The CapturingLambda that creates the view model is then
            // rebuilt, so it always captures the current repository.
            int repositoryChanged = repositoryBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(repository)) ? 0
                    : 1;
            Object cachedFactory = composer.rememberedValue();
            Object empty = ComposerNull.EMPTY;
            if (repositoryChanged != 0 || cachedFactory == empty) {
                cachedFactory = new CapturingLambda(repository, (byte) 8);
                composer.updateRememberedValue(cachedFactory);
            }
            SuspendFunction createViewModel = (SuspendFunction) cachedFactory;
            // Registers the remembered lambda as the initializer for BrowseViewModel. It is the
            // only initializer, so the built factory can create that one class.
            initializers.addInitializer(ClassRefs.of(BrowseViewModel.class), createViewModel);
            ViewModelProvider.Factory factory = initializers.build();
            composer.endGroup(false);
            ViewModelStoreOwner storeOwner = ContextKeys.currentStoreOwner(composer);
            // Without a store owner no view model can be fetched; the screen logs the message and
            // returns without composing anything further.
            if (storeOwner == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = Flags.creationExtrasOf(storeOwner);
            // Fetches the BrowseViewModel for storeOwner, using the factory built above and the
            // owner's creation extras.
            BrowseViewModel viewModel = (BrowseViewModel) AppUtils2.getViewModel(ClassRefs.of(BrowseViewModel.class),
                    storeOwner, factory, extras, composer);
            // uiState follows viewModel.getState() on every pass. It feeds the live path, and it
            // is also the source of the frozen copy taken below.
            State uiState = ComposeRuntime.collectAsState(viewModel.getState(), composer, 0);
            int overlayBits = dirty & 0xe000000;
            // 1 only when inOverlay's slot (0xe000000) reads 4 (0x4000000), meaning inOverlay
            // changed since the last pass. On that pass, and on the first one, a fresh copy of the
            // state is taken.
            int overlayChanged = overlayBits == 67108864 ? 1 : 0;
            Object cachedFrozen = composer.rememberedValue();
            if (overlayChanged != 0 || cachedFrozen == empty) {
                // Reads uiState once with the current snapshot's read observer taken off. The
                // finally block restores the observer even if getValue throws. The value read is
                // then wrapped in a separate mutable state and remembered.
                SnapshotHandle snapshot = SnapshotHelper.currentSnapshot();
                SuspendFunction readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                } else {
                    readObserver = null;
                }
                SnapshotHandle previous = SnapshotHelper.exitSnapshot(snapshot);
                PlaylistUiState current;
                try {
                    current = (PlaylistUiState) uiState.getValue();
                } finally {
                    SnapshotHelper.restoreSnapshot(snapshot, previous, readObserver);
                }
                cachedFrozen = Flows.mutableOf(current);
                composer.updateRememberedValue(cachedFrozen);
            }
            State shownState = (State) cachedFrozen;
            // In an overlay the screen keeps the state it opened with unless live updates are requested
            if (!inOverlay || liveUpdates) {
                shownState = uiState;
            }
            Boolean overlayKey = inOverlay;
            // Moves inOverlay's slot from bits 25 to 27 down to bits 1 to 3, so it can serve as
            // the change flags for onActiveChange, whose first argument is inOverlay. Example: a
            // changed inOverlay gives 0x4000000 >> 24 = 4.
            int overlayArg = dirty >> 24 & 0xe;
            // Wraps inOverlay and liveUpdates in State objects, which the remembered effects and
            // key handlers capture in place of the raw booleans.
            State overlayState = Flows.flagOf(overlayKey, composer);
            State liveState = Flows.flagOf(liveUpdates, composer);
            // The seven focus requesters each take one remembered slot, in a fixed order. A stored
            // slot is reused as is; an empty one gets its requester from
            // ValueHelpers.rememberValueProvider.
            Object cachedContentFocus = composer.rememberedValue();
            FocusRequester contentFocus = (FocusRequester) (cachedContentFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedContentFocus);
            Object cachedListFocus = composer.rememberedValue();
            FocusRequester listFocus = (FocusRequester) (cachedListFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedListFocus);
            Object cachedHeaderFocus = composer.rememberedValue();
            FocusRequester headerFocus = (FocusRequester) (cachedHeaderFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedHeaderFocus);
            Object cachedRailFocus = composer.rememberedValue();
            FocusRequester railFocus = (FocusRequester) (cachedRailFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedRailFocus);
            Object cachedDetailFocus = composer.rememberedValue();
            FocusRequester detailFocus = (FocusRequester) (cachedDetailFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedDetailFocus);
            Object cachedMenuFocus = composer.rememberedValue();
            FocusRequester menuFocus = (FocusRequester) (cachedMenuFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedMenuFocus);
            Object cachedFooterFocus = composer.rememberedValue();
            FocusRequester footerFocus = (FocusRequester) (cachedFooterFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedFooterFocus);
            Object cachedIds = composer.rememberedValue();
            if (cachedIds == empty) {
                // Starts at item 0 with scroll offset 0. It is created once and shared by the
                // setup, sync, focus, restore, header, banner and content code below.
                cachedIds = new LazyListState(0, 0);
                composer.updateRememberedValue(cachedIds);
            }
            LazyListState idCounter = (LazyListState) cachedIds;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                // The scope is remembered once and passed to BrowseContent. It belongs to this
                // composition, so coroutines launched in it end when the screen leaves
                // composition.
                cachedScope = Delay.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) cachedScope).getCoroutineScope();
            Object cachedResumeHandled = composer.rememberedValue();
            if (cachedResumeHandled == empty) {
                // One-element arrays act as plain mutable flags that several effects share.
                // Writing element 0 does not trigger recomposition, unlike a State.
                cachedResumeHandled = new boolean[]{false};
                composer.updateRememberedValue(cachedResumeHandled);
            }
            boolean[] resumeHandled = (boolean[]) cachedResumeHandled;
            int overlayChangedForJob = overlayBits == 67108864 ? 1 : 0;
            Object cachedJob = composer.rememberedValue();
            if (overlayChangedForJob != 0 || cachedJob == empty) {
                // Holds the view model's restore state only when the screen is not in an overlay
                // and resumeHandled[0] is still false; otherwise it holds null. The value is
                // recomputed whenever inOverlay changes. Example: a screen leaving an overlay
                // after resume was already handled starts with null.
                cachedJob = Flows.mutableOf(!inOverlay && !resumeHandled[0] ? viewModel.getRestoreState() : null);
                composer.updateRememberedValue(cachedJob);
            }
            MutableState jobState = (MutableState) cachedJob;
            ContentCategory category = ((PlaylistUiState) shownState.getValue()).category;
            boolean jobChanged = composer.changed(jobState);
            Object cachedSetup = composer.rememberedValue();
            // SetupEffect is rebuilt whenever jobState is a different object, so it never keeps an
            // old state. It is launched with the current category, read from shownState.
            if (jobChanged || cachedSetup == empty) {
                cachedSetup = new SetupEffect(idCounter, jobState, null, (byte) 3);
                composer.updateRememberedValue(cachedSetup);
            }
            Delay.launchedEffect((Function2) cachedSetup, composer, category);
            boolean hasPendingSelection;
            // True when the shown state carries a pending selection; SyncObserver takes this flag,
            // and it also serves as that effect's key.
            if (((PlaylistUiState) shownState.getValue()).pendingSelection != null) {
                hasPendingSelection = true;
            } else {
                hasPendingSelection = false;
            }
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedInstaller = composer.rememberedValue();
            // The installer task is rebuilt when the view model instance changes. Its key is the
            // constant Unit, so it is the one effect here whose key never changes.
            if (viewModelChanged || cachedInstaller == empty) {
                cachedInstaller = new InstallerSessionTask(viewModel, null, (byte) 1);
                composer.updateRememberedValue(cachedInstaller);
            }
            Function2 installEffect = (Function2) cachedInstaller;
            Object unit = UnitValue.INSTANCE;
            Delay.launchedEffect(installEffect, composer, unit);
            ContentCategory shownCategory = ((PlaylistUiState) shownState.getValue()).category;
            ContentCategory home = ContentCategory.HOME;
            boolean homeHasRows;
            // Example: category HOME with three rows gives true; HOME with no rows, or LIVE with
            // rows, gives false. DeferredActionCoroutine captures this flag and is keyed on it.
            if (shownCategory == home && !((PlaylistUiState) shownState.getValue()).rows.isEmpty()) {
                homeHasRows = true;
            } else {
                homeHasRows = false;
            }
            Boolean homeHasRowsKey = homeHasRows;
            boolean homeChanged = composer.changed(homeHasRows);
            Object cachedDeferred = composer.rememberedValue();
            if (homeChanged || cachedDeferred == empty) {
                cachedDeferred = new DeferredActionCoroutine(homeHasRows, null);
                composer.updateRememberedValue(cachedDeferred);
            }
            Delay.launchedEffect((Function2) cachedDeferred, composer, homeHasRowsKey);
            Object cachedFirstFocus = composer.rememberedValue();
            if (cachedFirstFocus == empty) {
                // Starts TRUE and is remembered once; SyncObserver receives the MutableState
                // itself, so it can read and change the flag across passes.
                cachedFirstFocus = Flows.mutableOf(Boolean.TRUE);
                composer.updateRememberedValue(cachedFirstFocus);
            }
            MutableState firstFocusPending = (MutableState) cachedFirstFocus;
            Boolean pendingKey = hasPendingSelection;
            boolean pendingChanged = composer.changed(hasPendingSelection);
            Object cachedSync = composer.rememberedValue();
            if (pendingChanged || cachedSync == empty) {
                cachedSync = new SyncObserver(hasPendingSelection, idCounter, firstFocusPending, null);
                composer.updateRememberedValue(cachedSync);
            }
            Delay.launchedEffect((Function2) cachedSync, composer, pendingKey);
            Boolean loaderKey = inOverlay;
            // Uses | rather than || so that every composer.changed call runs on every pass.
            // Short-circuiting would skip some comparisons and shift the slot positions of the
            // ones after them.
            boolean loaderChanged = overlayBits == 67108864 | composer.changedInstance(viewModel)
                    | composer.changed(shownState) | composer.changed(jobState);
            Object cachedLoader = composer.rememberedValue();
            if (loaderChanged || cachedLoader == empty) {
                // InitialFocusEffect receives the rail, menu, list and content requesters together
                // with idCounter, shownState and jobState. It is keyed on inOverlay.
                InitialFocusEffect loader = new InitialFocusEffect(inOverlay, viewModel, idCounter, railFocus, menuFocus,
                        listFocus, contentFocus, shownState, jobState, null);
                composer.updateRememberedValue(loader);
                cachedLoader = loader;
            }
            Delay.launchedEffect((Function2) cachedLoader, composer, loaderKey);
            // The focus manager comes from the composition local and is handed to ResumeEffect,
            // which also shares resumeRequested and resumeHandled with other code here.
            FocusManager focusController = (FocusManager) composer.consume(NodeKeys.focusManagerKey);
            Object cachedResumeRequested = composer.rememberedValue();
            if (cachedResumeRequested == empty) {
                cachedResumeRequested = new boolean[]{false};
                composer.updateRememberedValue(cachedResumeRequested);
            }
            boolean[] resumeRequested = (boolean[]) cachedResumeRequested;
            Boolean resumeKey = inOverlay;
            boolean resumeChanged = composer.changedInstance(viewModel) | overlayBits == 67108864
                    | composer.changedInstance(resumeRequested) | composer.changedInstance(focusController)
                    | composer.changedInstance(resumeHandled);
            Object cachedResume = composer.rememberedValue();
            if (resumeChanged || cachedResume == empty) {
                cachedResume = new ResumeEffect(viewModel, inOverlay, resumeRequested, focusController,
                        resumeHandled, null);
                composer.updateRememberedValue(cachedResume);
            }
            Delay.launchedEffect((Function2) cachedResume, composer, resumeKey);
            Boolean overlayToggleKey = inOverlay;
            Boolean liveToggleKey = liveUpdates;
            // True when inOverlay changed, when the view model instance changed, or when
            // liveUpdates' slot (0x70000000) reads 0x20000000, meaning liveUpdates changed. The
            // toggle effect is keyed on both flags.
            boolean toggleChanged = overlayBits == 67108864 | composer.changedInstance(viewModel)
                    | (dirty & 0x70000000) == 536870912;
            Object cachedToggle = composer.rememberedValue();
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new ToggleFavouriteContinuation(viewModel, inOverlay, liveUpdates, null);
                composer.updateRememberedValue(cachedToggle);
            }
            Delay.effectKeyed(overlayToggleKey, liveToggleKey, (Function2) cachedToggle, composer);
            int overlayChangedForActive = overlayBits == 67108864 ? 1 : 0;
            Object cachedActiveJob = composer.rememberedValue();
            if (overlayChangedForActive != 0 || cachedActiveJob == empty) {
                BackgroundJob loadJob;
                ActiveJob activeJob;
                // Outside an overlay, or when the restore state is not an ActiveJob, null is
                // remembered. A stored null still differs from EMPTY, so it is not recomputed
                // until inOverlay changes.
                if (inOverlay && (loadJob = viewModel.getRestoreState()) instanceof ActiveJob) {
                    activeJob = (ActiveJob) loadJob;
                } else {
                    activeJob = null;
                }
                composer.updateRememberedValue(activeJob);
                cachedActiveJob = activeJob;
            }
            ActiveJob trackedJob = (ActiveJob) cachedActiveJob;
            State overlayJobState = Flows.flagOf(trackedJob, composer);
            Object cachedCaptureFocus = composer.rememberedValue();
            FocusRequester captureFocus = (FocusRequester) (cachedCaptureFocus == empty
                    ? ValueHelpers.rememberValueProvider(composer) : cachedCaptureFocus);
            // JobHolderCallback shares resumeHandled and the capture requester, and reads the
            // overlay flag and the tracked job through State objects. The disposable effect is
            // keyed on jobHolder.
            boolean holderChanged = composer.changedInstance(jobHolder) | composer.changedInstance(resumeHandled)
                    | composer.changed(overlayState) | composer.changed(overlayJobState);
            Object cachedHolderCallback = composer.rememberedValue();
            if (holderChanged || cachedHolderCallback == empty) {
                JobHolderCallback holderCallback = new JobHolderCallback(jobHolder, resumeHandled, overlayState,
                        overlayJobState, captureFocus);
                composer.updateRememberedValue(holderCallback);
                cachedHolderCallback = holderCallback;
            }
            Delay.disposableEffect(jobHolder, (SuspendFunction) cachedHolderCallback, composer);
            // An ActiveJob held in jobState takes priority over the one remembered for the
            // overlay; otherwise trackedJob keeps that remembered value, possibly null.
            BackgroundJob currentJob = (BackgroundJob) jobState.getValue();
            ActiveJob currentActiveJob;
            if (currentJob instanceof ActiveJob) {
                currentActiveJob = (ActiveJob) currentJob;
            } else {
                currentActiveJob = null;
            }
            if (currentActiveJob != null) {
                trackedJob = currentActiveJob;
            }
            Integer rowCount = ((PlaylistUiState) shownState.getValue()).rows.size();
            boolean restoreChanged = composer.changedInstance(trackedJob) | composer.changed(shownState)
                    | composer.changed(jobState)
                    | (repositoryBits == 4 || (dirty & 8) != 0 && composer.changedInstance(repository));
            Object cachedRestorer = composer.rememberedValue();
            if (restoreChanged || cachedRestorer == empty) {
                cachedRestorer = new SelectionRestorer(trackedJob, idCounter, repository, shownState, jobState,
                        contentFocus, null);
                composer.updateRememberedValue(cachedRestorer);
            }
            // Keyed on both trackedJob and rowCount. Example: rows growing from 0 to 12 with the
            // same job gives a new key pair, so the restorer is launched again.
            Delay.effectKeyed(trackedJob, rowCount, (Function2) cachedRestorer, composer);
            ContentCategory categoryKey = ((PlaylistUiState) shownState.getValue()).category;
            // (dirty & 0xe000) == 16384 means openHandler's slot reads 4. The effect is then
            // rebuilt so it calls the current handler. It is keyed on the shown category.
            boolean openChanged = ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(openHandler))
                    | composer.changed(shownState);
            Object cachedOpenEffect = composer.rememberedValue();
            if (openChanged || cachedOpenEffect == empty) {
                cachedOpenEffect = new CategoryEffect(openHandler, shownState, null, (byte) 0);
                composer.updateRememberedValue(cachedOpenEffect);
            }
            Delay.launchedEffect((Function2) cachedOpenEffect, composer, categoryKey);
            Object cachedRefreshDone = composer.rememberedValue();
            if (cachedRefreshDone == empty) {
                // refreshDone is a one-element flag that RefreshOnShow captures. It is created
                // once, and the effect is keyed on inOverlay.
                cachedRefreshDone = new boolean[]{false};
                composer.updateRememberedValue(cachedRefreshDone);
            }
            boolean[] refreshDone = (boolean[]) cachedRefreshDone;
            Boolean refreshKey = inOverlay;
            boolean refreshChanged = overlayBits == 67108864 | composer.changedInstance(refreshDone)
                    | composer.changedInstance(viewModel);
            Object cachedRefresh = composer.rememberedValue();
            if (refreshChanged || cachedRefresh == empty) {
                RefreshOnShow refresh = new RefreshOnShow(inOverlay, refreshDone, viewModel);
                composer.updateRememberedValue(refresh);
                cachedRefresh = refresh;
            }
            Delay.launchedEffect((Function2) cachedRefresh, composer, refreshKey);
            int repositoryChangedForEffect = repositoryBits != 4
                    && ((dirty & 8) == 0 || !composer.changedInstance(repository)) ? 0 : 1;
            Object cachedRepositoryEffect = composer.rememberedValue();
            if (repositoryChangedForEffect != 0 || cachedRepositoryEffect == empty) {
                cachedRepositoryEffect = new RepositoryEffect(repository, null, (byte) 1);
                composer.updateRememberedValue(cachedRepositoryEffect);
            }
            Delay.launchedEffect((Function2) cachedRepositoryEffect, composer, unit);
            Boolean backKey = inOverlay;
            // Combines with a bitwise OR the inOverlay-changed test and the repository test,
            // giving 1 if either holds.
            int backChanged = (overlayBits == 67108864 ? 1 : 0)
                    | (repositoryBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(repository)) ? 0 : 1);
            Object cachedBackAction = composer.rememberedValue();
            if (backChanged != 0 || cachedBackAction == empty) {
                cachedBackAction = new BackAction(inOverlay, repository, (byte) 1);
                composer.updateRememberedValue(cachedBackAction);
            }
            // overlayArg passes inOverlay's change bits along with inOverlay itself.
            Flows.onActiveChange(backKey, null, (SuspendFunction) cachedBackAction, composer, overlayArg);
            State settingsState = ComposeRuntime.collectAsState(
                    NetworkMonitor.INSTANCE.getOffline(), composer, 0);
            // Back handling is enabled only outside group mode and outside an overlay. Example:
            // groupMode false and inOverlay false enable it; either flag true disables it.
            boolean backEnabled = !((PlaylistUiState) shownState.getValue()).groupMode && !inOverlay;
            // (dirty & 0x70000) == 131072 means onExit's slot reads 4, so BackToHome is rebuilt
            // around the new callback.
            boolean exitChanged = composer.changed(shownState) | (dirty & 0x70000) == 131072
                    | composer.changedInstance(viewModel);
            Object cachedExit = composer.rememberedValue();
            if (exitChanged || cachedExit == empty) {
                cachedExit = new BackToHome(onExit, viewModel, shownState, (byte) 0);
                composer.updateRememberedValue(cachedExit);
            }
            ArrayUtils.backHandler(backEnabled, (ValueSupplier3) cachedExit, composer, 0, 0);
            // The pixel sizes below are converted from dp with this density. Each conversion sits
            // in its own replaceable group.
            DensityScale density = new DensityScale(composer.consume(NodeKeys.densityKey));
            composer.startReplaceableGroup(1381161514);
            float heroHeight = density.toPx(DpResolver.dp(270, composer));
            composer.endGroup(false);
            composer.startReplaceableGroup(1381163476);
            float rowGap = density.toPx(DpResolver.dpFromDefault(48, composer));
            composer.endGroup(false);
            composer.startReplaceableGroup(1381165866);
            float cardHeight = density.toPx(DpResolver.dp(cardSize, composer));
            composer.endGroup(false);
            // SizeSet is rebuilt only when one of the three pixel values changes, for example
            // after a density change; otherwise the same object is passed down.
            boolean sizesChanged = composer.changed(heroHeight) | composer.changed(rowGap) | composer.changed(cardHeight);
            Object cachedSizes = composer.rememberedValue();
            if (sizesChanged || cachedSizes == empty) {
                cachedSizes = new SizeSet(heroHeight, rowGap, cardHeight);
                composer.updateRememberedValue(cachedSizes);
            }
            SizeSet sizes = (SizeSet) cachedSizes;
            ContentCategory bannerCategory = ((PlaylistUiState) shownState.getValue()).category;
            bannerCategory.getClass();
            boolean showsBanner;
            // Only HOME, MOVIES and SERIES show a banner; LIVE and every other category do not.
            if (bannerCategory != home && bannerCategory != ContentCategory.MOVIES
                    && bannerCategory != ContentCategory.SERIES) {
                showsBanner = false;
            } else {
                showsBanner = true;
            }
            composer.startReplaceableGroup(1381185198);
            float topInset = density.toPx(DpResolver.dpFromDefault(32, composer));
            composer.endGroup(false);
            composer.startReplaceableGroup(1381187274);
            float itemExtent = density.toPx(DpResolver.dp(cardSize, composer));
            composer.endGroup(false);
            composer.startReplaceableGroup(1381189094);
            float bottomInset = density.toPx(DpResolver.dp(64, composer));
            composer.endGroup(false);
            // The same rule as for sizes: SpacingValues is rebuilt only when the top inset, item
            // extent or bottom inset changes.
            boolean spacingChanged = composer.changed(topInset) | composer.changed(itemExtent)
                    | composer.changed(bottomInset);
            Object cachedSpacing = composer.rememberedValue();
            if (spacingChanged || cachedSpacing == empty) {
                cachedSpacing = new SpacingValues(topInset, itemExtent, bottomInset);
                composer.updateRememberedValue(cachedSpacing);
            }
            SpacingValues spacing = (SpacingValues) cachedSpacing;
            // The category selector is rebuilt when the view model instance or the shown state
            // object changes.
            boolean selectChanged = composer.changedInstance(viewModel) | composer.changed(shownState);
            Object cachedSelect = composer.rememberedValue();
            if (selectChanged || cachedSelect == empty) {
                cachedSelect = new ScrollStateFactory(viewModel, shownState, (byte) 5);
                composer.updateRememberedValue(cachedSelect);
            }
            ValueSupplier3 selectCategory = (ValueSupplier3) cachedSelect;
            Navigator navigator = container.navigator;
            boolean showsGuide;
            // && binds tighter than ||, so the guide shows when the catalog has at least one group
            // or, on its own, when rows are non-empty. Both cases still need the LIVE category and
            // a navigator. Example: LIVE with a navigator, a null catalog and five rows gives
            // true.
            if (((PlaylistUiState) shownState.getValue()).category == ContentCategory.LIVE && navigator != null) {
                PlaylistCatalog catalog = ((PlaylistUiState) shownState.getValue()).catalog;
                if (catalog != null && !catalog.groups.isEmpty()
                        || !((PlaylistUiState) shownState.getValue()).rows.isEmpty()) {
                    showsGuide = true;
                } else {
                    showsGuide = false;
                }
            } else {
                showsGuide = false;
            }
            Object cachedHeaderVisible = composer.rememberedValue();
            if (cachedHeaderVisible == empty) {
                // Remembered once with no keys. HeaderVisibility reads idCounter, the one list
                // state created above.
                cachedHeaderVisible = StateCreator.create(new HeaderVisibility(idCounter, (byte) 3));
                composer.updateRememberedValue(cachedHeaderVisible);
            }
            State headerVisible = (State) cachedHeaderVisible;
            boolean bannerChanged = composer.changed(showsBanner);
            Object cachedBannerVisible = composer.rememberedValue();
            if (bannerChanged || cachedBannerVisible == empty) {
                // Rebuilt when showsBanner changes, so BannerVisibility always captures the
                // current flag along with idCounter.
                cachedBannerVisible = StateCreator.create(new BannerVisibility(showsBanner, idCounter, (byte) 0));
                composer.updateRememberedValue(cachedBannerVisible);
            }
            State bannerVisible = (State) cachedBannerVisible;
            // The current banner visibility becomes the key of the banner effect, which therefore
            // relaunches each time visibility flips.
            Boolean bannerShown = (Boolean) bannerVisible.getValue();
            bannerShown.getClass();
            boolean bannerEffectChanged = composer.changedInstance(viewModel) | composer.changed(bannerVisible);
            Object cachedBannerEffect = composer.rememberedValue();
            if (bannerEffectChanged || cachedBannerEffect == empty) {
                cachedBannerEffect = new CategoryEffect(viewModel, bannerVisible, null, (byte) 1);
                composer.updateRememberedValue(cachedBannerEffect);
            }
            Delay.launchedEffect((Function2) cachedBannerEffect, composer, bannerShown);
            boolean fetchChanged = composer.changedInstance(viewModel);
            Object cachedFetch = composer.rememberedValue();
            if (fetchChanged || cachedFetch == empty) {
                cachedFetch = new BrowseFetchEffect(viewModel, (byte) 2);
                composer.updateRememberedValue(cachedFetch);
            }
            // The fetch effect is a disposable effect keyed on the view model instance.
            Delay.disposableEffect(viewModel, (SuspendFunction) cachedFetch, composer);
            Object cachedThrottle = composer.rememberedValue();
            if (cachedThrottle == empty) {
                // One Throttle lives for the whole screen. NavigationTracking, DismissGroups and
                // ScrollBinder all receive this same instance.
                cachedThrottle = new Throttle();
                composer.updateRememberedValue(cachedThrottle);
            }
            Throttle throttle = (Throttle) cachedThrottle;
            boolean throttleChanged = composer.changedInstance(viewModel);
            Object cachedThrottleEffect = composer.rememberedValue();
            if (throttleChanged || cachedThrottleEffect == empty) {
                cachedThrottleEffect = new NavigationTracking(throttle, viewModel);
                composer.updateRememberedValue(cachedThrottleEffect);
            }
            Delay.launchedEffect((Function2) cachedThrottleEffect, composer, throttle);
            // Unlike showGroups below, this State ignores inOverlay. Group mode with a catalog
            // sets it even inside an overlay, where showGroups stays false.
            State groupOverlayState = Flows.flagOf(((PlaylistUiState) shownState.getValue()).groupMode
                    && ((PlaylistUiState) shownState.getValue()).catalog != null, composer);
            boolean showGroups;
            if (((PlaylistUiState) shownState.getValue()).groupMode
                    && ((PlaylistUiState) shownState.getValue()).catalog != null && !inOverlay) {
                showGroups = true;
            } else {
                showGroups = false;
            }
            Object cachedStateBox = composer.rememberedValue();
            if (cachedStateBox == empty) {
                cachedStateBox = new ToggleHost();
                composer.updateRememberedValue(cachedStateBox);
            }
            ToggleHost stateBox = (ToggleHost) cachedStateBox;
            boolean dismissChanged = composer.changed(overlayState) | composer.changed(groupOverlayState);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new DismissGroups(throttle, overlayState, groupOverlayState, (byte) 1);
                composer.updateRememberedValue(cachedDismiss);
            }
            ValueSupplier3 dismissGroups = (ValueSupplier3) cachedDismiss;
            Modifier fill = ModifierFactory.fillBoth;
            // captureChanged guards both remembered slots that follow, so the capture callback and
            // the focus marker are rebuilt together when resumeRequested changes.
            boolean captureChanged = composer.changedInstance(resumeRequested);
            Object cachedCapture = composer.rememberedValue();
            if (captureChanged || cachedCapture == empty) {
                cachedCapture = new CapturingLambda(resumeRequested, (byte) 7);
                composer.updateRememberedValue(cachedCapture);
            }
            Modifier captureModifier = Equality.withCallback(fill, (SuspendFunction) cachedCapture);
            Object cachedFocusTaken = composer.rememberedValue();
            if (captureChanged || cachedFocusTaken == empty) {
                cachedFocusTaken = new FocusTakenMarker(resumeRequested);
                composer.updateRememberedValue(cachedFocusTaken);
            }
            captureModifier = FocusChangedModifierKt.onFocusChanged(captureModifier, (Function1) cachedFocusTaken);
            Modifier pointerModifier;
            // Each branch has its own group key. The overlay branch's remembered pointer handler
            // therefore never shares a slot with anything in the non-overlay branch.
            if (inOverlay) {
                composer.startReplaceableGroup(1381322617);
                Object cachedPointer = composer.rememberedValue();
                if (cachedPointer == empty) {
                    cachedPointer = new FocusRequestHolder((byte) 11);
                    composer.updateRememberedValue(cachedPointer);
                }
                SuspendFunction pointerHandler = (SuspendFunction) cachedPointer;
                AtomicInteger counter = IdSource.counter;
                pointerModifier = new PointerModifier(pointerHandler);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1381323561);
                composer.endGroup(false);
                pointerModifier = Modifier.Companion;
            }
            // The order of this chain sets the order of the modifiers: capture callback, pointer
            // handling, focus change, key events with a focus group, the overlay key handler and
            // then placement.
            Modifier combinedModifier = captureModifier.then(pointerModifier);
            boolean focusCallbackChanged = composer.changed(overlayState);
            Object cachedFocusCallback = composer.rememberedValue();
            if (focusCallbackChanged || cachedFocusCallback == empty) {
                cachedFocusCallback = new ModifierCallback(overlayState, (byte) 5);
                composer.updateRememberedValue(cachedFocusCallback);
            }
            Modifier focusModifier = ArrayUtils.onFocusChanged(combinedModifier, (SuspendFunction) cachedFocusCallback);
            boolean keyCallbackChanged = composer.changed(overlayState);
            Object cachedKeyCallback = composer.rememberedValue();
            if (keyCallbackChanged || cachedKeyCallback == empty) {
                cachedKeyCallback = new ModifierCallback(overlayState, (byte) 6);
                composer.updateRememberedValue(cachedKeyCallback);
            }
            Modifier keyModifier = ComposeRuntime.focusGroup(
                    ModifierUtils.onKeyEvent(focusModifier, (SuspendFunction) cachedKeyCallback));
            boolean chainChanged = composer.changed(overlayState) | composer.changed(liveState);
            Object cachedChain = composer.rememberedValue();
            if (chainChanged || cachedChain == empty) {
                cachedChain = new OverlayKeyHandler(overlayState, liveState, (byte) 0);
                composer.updateRememberedValue(cachedChain);
            }
            // OverlayKeyHandler reads overlayState and liveState and is rebuilt when either State
            // object changes.
            Modifier handledModifier = Equality.withHandler(keyModifier, (ModifierHandler) cachedChain);
            Object cachedBinder = composer.rememberedValue();
            if (cachedBinder == empty) {
                cachedBinder = new ScrollBinder(throttle, (byte) 2);
                composer.updateRememberedValue(cachedBinder);
            }
            // ScrollBinder is remembered once and runs on placement with the shared throttle.
            Modifier rootModifier = ArrayUtils.onPlaced(handledModifier, (SuspendFunction) cachedBinder);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(ThemeTokens.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rootModifier);
            UiNode.Companion.getClass();
            // Emits the root box node, creating it on first insertion and reusing it afterwards.
            // Its measure policy, locals, key hash and modifier are then set before the content is
            // provided.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ThemeTokens.setMeasurePolicy, composer, boxPolicy);
            Updater.set(ThemeTokens.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ThemeTokens.setCompositeKeyHash, composer, keyHash);
            Updater.updateKeyHash(composer);
            Updater.set(ThemeTokens.setModifier, composer, materialized);
            // Provides inOverlay and the overlayState object to all content under this box.
            // BrowseContent receives every value built above, as a composable lambda remembered
            // under a fixed key.
            ComposeRuntime.provideLocals(
                    new ProvidedValue[]{PlaylistScreensKt.mainLocalProvider.provides(inOverlay),
                            PlaylistScreensKt.detailLocalProvider.provides(overlayState)},
                    ComposableHelpersKt.rememberComposableLambda(93587899,
                            new BrowseContent(showGroups, stateBox, viewModel, openHandler, scope, overlayState,
                                    jobState, showsBanner, headerFocus, selectCategory, headerText, selectedId,
                                    repository, playerState, shownState, contentFocus, railFocus, menuFocus,
                                    detailFocus, listFocus, showsGuide, navigator, inOverlay, footerText,
                                    onItemAction, spacing, sizes, idCounter, bannerVisible, dismissGroups, trackedJob,
                                    footerFocus, captureFocus, headerVisible, settingsState),
                            composer),
                    composer, 48);
            // Closes the node group opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the runtime recompose this screen on its own by calling it again with the same
            // arguments and original flags.
            scopeUpdate.content = new SuspendCallAdapter(repository, playerState, headerText, selectedId,
                    openHandler, onExit, footerText, onItemAction, inOverlay, liveUpdates, jobHolder, changedFlags,
                    changedFlags1);
        }
    }

    /**
     * Shows content for the latest value of source, or for fallback while source holds null. There
     * are three parameter slots: source at 0xe, fallback at 0x70 and content at 0x380.
     */
    public static final void LatestContent(StateFlow source, ContentCardData fallback, Function3 content,
            ComposeScope composer, int changedFlags) {
        composer.startRestartGroup(-129594060);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(fallback) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and each slot's low bit; 146 (0x92) means all three read 2, unchanged.
        // Example: source reports 4, so its low bit 0x2 is clear, 0x90 differs from 146, and the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0xe forwards source's own change bits to the collection.
            ContentCardData value = (ContentCardData) ComposeRuntime.collectAsState(source, composer, dirty & 0xe)
                    .getValue();
            if (value == null) {
                value = fallback;
            }
            // Both branches open groups with different keys. Switching between no value and a
            // value replaces the group's contents rather than reusing them.
            if (value == null) {
                composer.startReplaceableGroup(439139739);
            } else {
                composer.startReplaceableGroup(439139740);
                // Moves content's slot (0x380) down to 0x70 for the call.
                content.invoke(value, composer, dirty >> 3 & 0x70);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.content = new RestartLambda(source, fallback, content, changedFlags, (byte) 2);
        }
    }

    /**
     * Shows the category title followed by one of three outcomes: a notice with a retry button, a
     * loading or empty-category message, or an error block with retry and change-playlist buttons.
     */
    public static final void PlaylistStatus(PlaylistUiState state, ValueSupplier3 onRetry,
            ValueSupplier3 onChangePlaylist, ComposeScope composer, int changedFlags) {
        // Reused paddings: topPadding goes above each message, and bottomPadding goes below the
        // notice and the error explanation and also sets the gap between the two error buttons.
        Integer bottomPadding = 24;
        Integer topPadding = 28;
        composer.startRestartGroup(235332794);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onChangePlaylist) ? 256 : 128;
        }
        // The same three-slot skip test as in LatestContent: the body is skipped when state,
        // onRetry and onChangePlaylist all read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier base = Modifier.Companion;
            // The column fills the available width through weight 1 and takes its other spacing
            // from the 40 and 120 dp values.
            Modifier columnModifier = ValueHelpers.performRequestFocus(40, composer,
                    ModifierFactory.weight(base, 1.0F), DpResolver.dp(120, composer));
            MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(ComposeRuntime.verticalTop, ThemeTokens.start,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ThemeTokens.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ThemeTokens.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ThemeTokens.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.updateKeyHash(composer);
            NodeSetter setModifier = ThemeTokens.setModifier;
            Updater.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-1367263969);
            String title = categoryTitle(state.category);
            TypeStyle titleStyle = TextStyles.textStyle60;
            long primaryColor = FontSizeToken.primary;
            TextCursor.render(title, titleStyle, primaryColor, null, 0, 1, 0, null, composer, 196608, 472);
            String error = state.error;
            String notice = state.notice;
            ChipPalette noIcon = ChipPalette.NONE;
            ButtonSize small = ButtonSize.SMALL;
            // A notice shows only when there is no error; an error always takes priority over a
            // notice.
            if (error == null && notice != null) {
                composer.startReplaceableGroup(-1367102057);
                TextCursor.render(notice, TextStyles.textStyle64, FontSizeToken.secondary,
                        Equality.paddingValues(base, 0.0F, DpResolver.dp(topPadding, composer), 0.0F,
                                DpResolver.dp(bottomPadding, composer), 5),
                        0, 0, 0, null, composer, 0, 496);
                // dirty & 0x70 passes onRetry's change bits straight through, because onRetry is
                // also the button's second argument.
                ChipComponents.button(PluralRules.formatPattern("Try again", null), onRetry, null, small, null, false,
                        false, noIcon, null, null, null, composer, dirty & 0x70 | 0xc00c00, 0, 1908);
                composer.endGroup(false);
            } else {
                // Opens and closes an empty group, so both outcomes of the notice check leave a
                // group at this position.
                composer.startReplaceableGroup(-1366664802);
                composer.endGroup(false);
                if (error == null) {
                    composer.startReplaceableGroup(-1366627416);
                    String message;
                    // While loading, the loading message replaces the category-specific empty
                    // text.
                    if (state.loading) {
                        message = PluralRules.formatPattern("Loading your playlist\u2026", null);
                    } else {
                        // Ordinals 0 to 4 are in the same order categoryTitle uses (Home, Live TV,
                        // Films, Series, My list), so each empty message matches the heading above
                        // it.
                        int ordinal = state.category.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            // An ordinal above 4 reaches Logger3.fail and returns
                                            // before any message is rendered.
                                            Logger3.fail();
                                            return;
                                        }
                                        message = PluralRules.formatPattern(
                                                "Nothing here yet. Hold OK on any channel, film or series to keep it in this list.",
                                                null);
                                    } else {
                                        message = PluralRules.formatPattern(
                                                "This provider exposes no series. Xtream portals list them through their own API; M3U playlists have to name a group for them.",
                                                null);
                                    }
                                } else {
                                    message = PluralRules.formatPattern(
                                            "This provider exposes no films. Xtream portals list them through their own API; M3U playlists have to name a group for them.",
                                            null);
                                }
                            } else {
                                message = PluralRules.formatPattern("This playlist has no live channels.", null);
                            }
                        } else {
                            message = PluralRules.formatPattern(
                                    "Nothing watched and nothing starred yet. Anything you open turns up here.", null);
                        }
                    }
                    TextCursor.render(message, TextStyles.textStyle62, FontSizeToken.secondary,
                            Equality.paddingValues(base, 0.0F, DpResolver.dp(topPadding, composer), 0.0F, 0.0F, 13),
                            0, 0, 0, null, composer, 0, 496);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1366329506);
                    composer.endGroup(false);
                    TextCursor.render(PluralRules.formatPattern("Your playlist could not be loaded.", null),
                            TextStyles.textStyle63, primaryColor,
                            Equality.paddingValues(base, 0.0F, DpResolver.dp(topPadding, composer), 0.0F, 0.0F, 13),
                            0, 0, 0, null, composer, 0, 496);
                    TextPattern errorPattern = ErrorMessages.PATTERN;
                    String reference = state.errorReference;
                    ErrorDescription explanation;
                    // A blank error string gets the generic interruption message, and
                    // classifyError is not consulted.
                    if (StringUtils.isBlank(error)) {
                        explanation = new ErrorDescription(PluralRules.formatPattern(
                                "Something stopped it before the list arrived. Try again.", null), true);
                    } else {
                        // classifyError sees both the error text and the reference. When it
                        // returns null, a generic message is used that asks the user to quote the
                        // reference.
                        explanation = ErrorMessages.classifyError(error, reference);
                        if (explanation == null) {
                            explanation = new ErrorDescription(PluralRules.formatPattern(
                                    "The playlist could not be loaded. Try again, and quote the reference below if it keeps happening.",
                                    null), true);
                        }
                    }
                    TextCursor.render(explanation.message(), TextStyles.textStyle64, FontSizeToken.secondary,
                            Equality.paddingValues(base, 0.0F, DpResolver.dp(12, composer), 0.0F,
                                    DpResolver.dp(bottomPadding, composer), 5),
                            0, 0, 0, null, composer, 0, 496);
                    float buttonSpacing = DpResolver.dp(bottomPadding, composer);
                    // The two buttons are laid out in a row spaced bottomPadding dp apart.
                    MeasurePolicy rowPolicy = ImageUtils.rowPolicy(
                            new SpacedArrangement(buttonSpacing, new SpacingAlignment((byte) 1)), ThemeTokens.top, composer, 0);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierUtils.materialize(composer, base);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy);
                    Updater.set(setLocalMap, composer, rowLocalMap);
                    ValueHelpers.setCompositeHash(rowHashCode, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, rowModifier);
                    ChipComponents.button(PluralRules.formatPattern("Try again", null), onRetry, null, small, null,
                            false, false, noIcon, null, null, null, composer, dirty & 0x70 | 0xc00c00, 0, 1908);
                    // dirty >> 3 & 0x70 moves onChangePlaylist's slot (0x380) into the 0x70
                    // position, which belongs to the button's second argument, its click handler.
                    ChipComponents.button(PluralRules.formatPattern("Change playlist", null), onChangePlaylist, null,
                            small, null, false, false, noIcon, null, null, null, composer,
                            dirty >> 3 & 0x70 | 0xc00c00, 0, 1908);
                    composer.endGroup(true);
                    // The raw error text is shown last in the muted colour, below the buttons.
                    TextCursor.render(error, TextStyles.textStyle65, FontSizeToken.muted,
                            Equality.paddingValues(base, 0.0F, DpResolver.dp(20, composer), 0.0F, 0.0F, 13), 0, 0,
                            0, null, composer, 0, 496);
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.content = new RestartLambda(state, onRetry, onChangePlaylist, changedFlags, (byte) 0);
        }
    }

    /**
     * Shows a notice's title and, when present, its detail line, both in the same style and
     * colour.
     */
    public static final void MessageLines(NoticeLines label, ComposeScope composer, int changedFlags) {
        Integer sidePadding = 120;
        composer.startRestartGroup(389643154);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Only one parameter exists, so the test is a single slot: skip when label reads 2,
        // unchanged, and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The 120 dp side padding is applied on both the start and end, with 12 dp at the
            // bottom.
            Modifier columnModifier = Equality.paddingValues(ModifierFactory.weight(Modifier.Companion, 1.0F),
                    DpResolver.dp(sidePadding, composer), 0.0F, DpResolver.dp(sidePadding, composer),
                    DpResolver.dp(12, composer), 2);
            MeasurePolicy columnPolicy = BoxLayouts.columnPolicy(ComposeRuntime.verticalTop, ThemeTokens.start,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ThemeTokens.setMeasurePolicy, composer, columnPolicy);
            Updater.set(ThemeTokens.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ThemeTokens.setCompositeKeyHash, composer, keyHash);
            Updater.updateKeyHash(composer);
            Updater.set(ThemeTokens.setModifier, composer, materialized);
            String title = label.title();
            TypeStyle style = TextStyles.textStyle64;
            long color = FontSizeToken.secondary;
            TextCursor.render(title, style, color, null, 0, 0, 0, null, composer, 0, 504);
            String detail = label.detail();
            // The two branches open groups with different keys; a null detail leaves its group
            // empty.
            if (detail == null) {
                composer.startReplaceableGroup(-1685950219);
            } else {
                composer.startReplaceableGroup(-1685950218);
                TextCursor.render(detail, style, color, null, 0, 0, 0, null, composer, 0, 504);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.content = new SectionRecompose((byte) 1, changedFlags, label);
        }
    }

    /**
     * Row with the category heading and, when the state has an index label, a small index button
     * that takes the focus requester it is given.
     */
    public static final void CategoryHeader(PlaylistUiState state, ValueSupplier3 onIndex, FocusRequester indexFocus,
            ComposeScope composer, int changedFlags) {
        Integer verticalPadding = 12;
        Integer horizontalPadding = 120;
        composer.startRestartGroup(-1607733914);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onIndex) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(indexFocus) ? 256 : 128;
        }
        // The same three-slot skip test as in PlaylistStatus, this time applied to state, onIndex
        // and indexFocus.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier base = Modifier.Companion;
            Modifier fullWidth = ModifierFactory.weight(base, 1.0F);
            float startPadding = DpResolver.dp(horizontalPadding, composer);
            float endPadding = DpResolver.dp(horizontalPadding, composer);
            // 120 dp horizontal and 12 dp vertical padding, with 48 dp between the children and
            // vertical centring.
            Modifier rowModifier = Equality.paddingsFour(fullWidth, startPadding,
                    DpResolver.dp(verticalPadding, composer), endPadding, DpResolver.dp(verticalPadding, composer));
            float gap = DpResolver.dp(48, composer);
            MeasurePolicy rowPolicy = ImageUtils.rowPolicy(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)),
                    ThemeTokens.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ThemeTokens.setMeasurePolicy, composer, rowPolicy);
            Updater.set(ThemeTokens.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(ThemeTokens.setCompositeKeyHash, composer, keyHash);
            Updater.updateKeyHash(composer);
            Updater.set(ThemeTokens.setModifier, composer, materialized);
            TextCursor.render(categoryTitle(state.category), TextStyles.headerTextStyle, FontSizeToken.primary, null,
                    0, 1, 0, null, composer, 196608, 472);
            String indexLabel = state.indexLabel;
            // A null index label leaves an empty group and shows no button.
            if (indexLabel == null) {
                composer.startReplaceableGroup(509057947);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(509057948);
                // The label is indexLabel with a fixed symbol and two spaces in front. dirty << 18
                // & 0xe000000 moves indexFocus's slot (0x380) to the slot of the button's ninth
                // argument, where indexFocus is passed.
                ChipComponents.button("\u2630  ".concat(indexLabel), onIndex, Delay.testTag(base, "at-index"),
                        ButtonSize.SMALL, null, false, false, ChipPalette.NONE, indexFocus, null, null, composer,
                        dirty & 0x70 | 0xc00d80 | dirty << 18 & 0xe000000, 0, 1648);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.content = new RestartLambda(state, onIndex, indexFocus, changedFlags, (byte) 1);
        }
    }

    /**
     * Turns each item of the section into a CardItem, in order. A null item, or one that is
     * neither an EntryItem nor a HistoryItem, makes the method return null, not a partial list.
     * isFavourite and isRecent are called once per entry card; history cards call only
     * isFavourite.
     */
    public static final ArrayList buildCards(ItemSection section, long referenceTime, SuspendFunction isFavourite,
            SuspendFunction isRecent, ItemResolver resolver) {
        section.getClass();
        String sectionId = section.id;
        resolver.getClass();
        ArrayList items = section.items;
        // The initial capacity comes from collectionSizeOrDefault with 10 as its default, and the
        // loop adds at most one card per item.
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
        int size = items.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object element = items.get(position);
            position++;
            int nextIndex = index + 1;
            String group = null;
            // index and position advance together; the check stops an int wraparound from
            // producing a negative card index.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            Item item = (Item) element;
            if (item != null) {
                CardItem card;
                if (item instanceof EntryItem) {
                    ItemSource source = ((EntryItem) item).source;
                    ChannelInfo channel;
                    if (source instanceof ChannelInfo) {
                        channel = (ChannelInfo) source;
                    } else {
                        channel = null;
                    }
                    VodItem vod;
                    if (source instanceof VodItem) {
                        vod = (VodItem) source;
                    } else {
                        vod = null;
                    }
                    // Keys combine the section id and position, so they are unique within one
                    // section. Example: section "live", third item gives "live:2".
                    String key = new StringBuilder(sectionId).append(":").append(index).toString();
                    String name;
                    // Each text field prefers the channel's value and falls back to the VOD field.
                    // A source that is neither a channel nor a VOD item gets null.
                    if (channel == null || (name = channel.getName()) == null) {
                        if (vod != null) {
                            name = vod.title;
                        } else {
                            name = null;
                        }
                    }
                    String subtitle;
                    if (channel == null || (subtitle = channel.getSubtitle()) == null) {
                        if (vod != null) {
                            subtitle = vod.genre;
                        } else {
                            subtitle = null;
                        }
                    }
                    // The resolver is called for entry and history items alike, with the same
                    // section, item and reference time.
                    StreamOptions stream = resolver.resolve(section, item, referenceTime);
                    TextPattern hostPattern = HostRules.allowPattern;
                    String logo;
                    if (channel == null || (logo = channel.getLogo()) == null) {
                        if (vod != null) {
                            logo = vod.poster;
                        } else {
                            logo = null;
                        }
                    }
                    boolean useFallbackArt;
                    // A non-empty logo whose URL fails to parse, or whose host does not match
                    // allowPattern, forces fallback art. Otherwise the card uses fallback art
                    // exactly when the channel has an EPG id. Example: a null logo on a channel
                    // with an EPG id gives true; a VOD poster on an allowed host gives false.
                    fallbackCheck: {
                        if (logo != null && logo.length() != 0) {
                            kotlin.text.Regex urlPattern = JsUrl.URL_PATTERN;
                            JsUrl url = Flows.parseUrl(logo);
                            String strippedHost;
                            if (url != null) {
                                String host = url.host;
                                if (HostRules.allowPattern.matches(host)) {
                                    // Kotlin's Regex.replace returns a string and never null, so a
                                    // matching host always gets past the strippedHost null test.
                                    strippedHost = HostRules.stripPattern.replace(host, "");
                                } else {
                                    strippedHost = null;
                                }
                            } else {
                                strippedHost = null;
                            }
                            if (strippedHost == null) {
                                useFallbackArt = true;
                                break fallbackCheck;
                            }
                        }
                        if ((channel != null ? channel.getEpgId() : null) == null) {
                            useFallbackArt = false;
                        } else {
                            useFallbackArt = true;
                        }
                    }
                    boolean isChannel = channel != null;
                    boolean isSeries;
                    // Only a VOD item of kind SERIES counts as a series; channels and other kinds
                    // give false.
                    if ((vod != null ? vod.kind : null) == ItemKind.SERIES) {
                        isSeries = true;
                    } else {
                        isSeries = false;
                    }
                    CardDetail playback = SharedDefaults.createPlaybackInfo(name, subtitle, stream, referenceTime,
                            useFallbackArt, null, isChannel, isSeries, 80);
                    String groupName;
                    // An empty channel group counts as missing. The VOD group is tried next, and
                    // an empty one there also leaves the group null.
                    groupLookup: {
                        if (channel != null) {
                            groupName = channel.getGroup();
                            if (groupName != null) {
                                if (groupName.length() == 0) {
                                    groupName = null;
                                }
                                if (groupName != null) {
                                    break groupLookup;
                                }
                            }
                        }
                        if (vod != null) {
                            String vodGroup = vod.group;
                            if (vodGroup != null && vodGroup.length() != 0) {
                                group = vodGroup;
                            }
                        }
                        groupName = group;
                    }
                    // isFavourite and isRecent must return Boolean; the result is unboxed, so a
                    // null result throws.
                    boolean favourite = (Boolean) isFavourite.invoke(item);
                    boolean recent = (Boolean) isRecent.invoke(item);
                    card = new CardItem(key, item, source, playback, groupName, favourite, recent);
                    list.add(card);
                    index = nextIndex;
                    continue;
                }
                if (item instanceof HistoryItem) {
                    // History cards use the item's media record in place of a source; the card is
                    // built with a null source.
                    MediaItem2 media = ((HistoryItem) item).media;
                    String key = new StringBuilder(sectionId).append(":").append(index).toString();
                    StreamOptions stream = resolver.resolve(section, item, referenceTime);
                    media.getClass();
                    // A history entry is treated as live when media.type matches "live"; that one
                    // flag decides both stream and progress below.
                    boolean live = Equality.matches(media.type, "live");
                    String title = media.title;
                    // The second text comes from displayTitle, falling back to a non-empty
                    // seriesTitle and then to a non-empty plot. An empty string at either fallback
                    // counts as missing.
                    String artwork = Delay.displayTitle(media);
                    if (artwork == null) {
                        artwork = media.seriesTitle;
                        if (artwork == null || artwork.length() == 0) {
                            artwork = null;
                        }
                        if (artwork == null) {
                            artwork = media.plot;
                            if (artwork == null || artwork.length() == 0) {
                                artwork = null;
                            }
                        }
                    }
                    // Only live history cards keep the resolved stream, and only non-live ones get
                    // a progress fraction, so the two values never appear on the same card.
                    if (!live) {
                        stream = null;
                    }
                    Double progress;
                    if (live) {
                        progress = null;
                    } else {
                        Age age = Age.instance;
                        progress = Age.progressFraction(media);
                    }
                    CardDetail playback = SharedDefaults.createPlaybackInfo(title, artwork, stream, referenceTime,
                            true, progress, live, media.itemKind == ItemKind.SERIES, 16);
                    String mediaGroup = media.group;
                    // group starts null on every pass of the loop, so an empty or missing media
                    // group leaves this card without one.
                    if (mediaGroup != null && mediaGroup.length() != 0) {
                        group = mediaGroup;
                    }
                    boolean favourite = (Boolean) isFavourite.invoke(item);
                    // History cards always carry a recent flag of false; isRecent is never called
                    // for them.
                    card = new CardItem(key, item, null, playback, group, favourite, false);
                    list.add(card);
                    index = nextIndex;
                    continue;
                }
            }
            // Reached for a null item or an unrecognised subtype, and the whole result becomes
            // null.
            Logger3.fail();
            return null;
        }
        return list;
    }

    /** The cards of a browse rail (ContentRow), as buildCards builds them for its section. */
    public static final ArrayList buildListItems(ContentRow rail, long referenceTime, SuspendFunction isFavourite,
            SuspendFunction isLocked, ItemResolver resolver) {
        // isLocked fills buildCards' isRecent parameter, so it sets each entry card's recent flag.
        return buildCards(ItemSection.of(rail), referenceTime, isFavourite, isLocked, resolver);
    }

    /**
     * The ordinal order here (0 Home, 1 Live TV, 2 Films, 3 Series, 4 My list) is the one
     * PlaylistStatus relies on for its empty messages. Any other ordinal reaches Logger3.fail and
     * returns null.
     */
    public static final String categoryTitle(ContentCategory category) {
        int ordinal = category.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return PluralRules.formatPattern("My list", null);
                        }
                        Logger3.fail();
                        return null;
                    }
                    return PluralRules.formatPattern("Series", null);
                }
                return PluralRules.formatPattern("Films", null);
            }
            return PluralRules.formatPattern("Live TV", null);
        }
        return PluralRules.formatPattern("Home", null);
    }
}
