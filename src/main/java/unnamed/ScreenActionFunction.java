/*
 * Acts as one no-argument function reference that performs, according to kind, one of many screen
 * actions on a bound receiver. These are view-model commands, compare-and-set edits of state
 * flows, and queries that return a Boolean. The constructors hand reflection metadata (owner
 * class, name, signature) to FunctionReferenceImpl, while get does the actual work, and b just
 * forwards to get. Each kind casts the receiver to a specific type, so pairing a kind with the
 * wrong receiver throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenActionFunction extends FunctionReferenceImpl
implements ValueSupplier3, nj1 {
    /**
     * Chooses the branch in get and must match the receiver's type.
     */
    public final byte kind;

    public ScreenActionFunction(final Object receiver, final byte kind) {
        // The three static helpers give method metadata only for kinds 12 to 23; every other kind
        // gets BootViewModel retryBoot metadata.
        super(0, receiver, boundClass(kind), boundName(kind), boundSignature(kind), 0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return get();
    }

    @Override
    public final Object get() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // Returns whatever takingFromProvider yields; the kind-0 constructor below
                // declares it as ()Z.
                return ((AppContainer) receiver).takingFromProvider();
            }
            // Kind 1 only clears the active flag; kind 2 sets it again.
            case 1: {
                ((BrowseViewModel) receiver).active = false;
                return unit;
            }
            case 2: {
                final BrowseViewModel model = (BrowseViewModel) receiver;
                model.active = true;
                final long now = System.currentTimeMillis();
                if (model.active) {
                    // A visible row is refreshed only when its cache entry exists and its stamp
                    // equals the current time bucket; rows with no entry or another stamp are
                    // skipped.
                    for (ContentCategory key : (List<ContentCategory>) model.visibleRows(((BrowseState) model.uiState.getValue()).items)) {
                        final CachedRows cached = (CachedRows) model.rowCache.get(key);
                        if (cached == null || !Equality.areEqual(cached.stamp, model.currentBucket(now))) {
                            continue;
                        }
                        model.refreshRow(key, cached, now);
                    }
                }
                return unit;
            }
            case 3: {
                final MutableStateFlow state = ((BrowseViewModel) receiver).uiState;
                Object current;
                BrowseState browseState;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the new value, so no update is lost. The new
                // copy's flag is true only when a selection is present.
                do {
                    Object value;
                    current = value = state.getValue();
                    browseState = (BrowseState) value;
                } while (!state.compareAndSet(current,
                        BrowseState.copy(browseState, null, false, null, null, null, null, null, null, null, null, null, null,
                        browseState.selection != null, null, false, null, 61439)));
                return unit;
            }
            case 4: {
                // retrySource: a failed catalogue is asked again (BrowseViewModel.retrySource).
                ((BrowseViewModel) receiver).retrySource();
                // After the retry, the player's current item, if there is one, is restored and the
                // guide may reload.
                final AppContainer app = ((BrowseViewModel) receiver).getContainer().getContainer();
                final PlayerController player = app.services().player;
                final MediaEntry entry = ((PlayerSnapshot) player.snapshot.getValue()).item;
                if (entry != null) {
                    player.restore(entry);
                }
                final GuideService guide = app.services().guide;
                final GuideLoadRequest request = (GuideLoadRequest) guide.requestState.getValue();
                final String playlistId = request.playlistId;
                // The guide reloads only when a playlist is known, autoLoad is set and canLoad
                // agrees.
                if (playlistId != null && request.autoLoad && guide.canLoad()) {
                    // Any running load is cancelled first. The generation counter is then raised,
                    // so the new LoadLambda carries a number higher than that of every earlier
                    // load.
                    final Job job = guide.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    final long generation = guide.generation.incrementAndGet();
                    guide.loadJob = Coroutines.launch(guide.scope, null, null, new LoadLambda(guide, generation, playlistId, null, (byte) 1), 3);
                }
                return unit;
            }
            case 5: {
                ((PlaylistViewModel) receiver).openSettings();
                return unit;
            }
            case 6: {
                // Returns whatever dismiss returns, rather than Unit.
                return ((SheetHost) receiver).dismiss();
            }
            case 7: {
                // True while the pending count is above zero; a count of 0 gives false.
                return ((UrgencyCounter) receiver).pending.get() > 0;
            }
            case 8: {
                ((DecoderHost) receiver).warmUpDecoder(false);
                return unit;
            }
            case 9: {
                // Reloads the last requested playlist with its options, passing true; nothing
                // happens when no playlist has been requested.
                final GuideService guide = ((GuideViewModel) receiver).host.app.services().guide;
                final GuideLoadRequest request = (GuideLoadRequest) guide.requestState.getValue();
                final String playlistId = request.playlistId;
                if (playlistId != null) {
                    guide.load(playlistId, request.options, true);
                }
                return unit;
            }
            case 10: {
                final GuideViewModel model = (GuideViewModel) receiver;
                final MutableStateFlow state = model.guideState;
                Object value;
                // Retry until the state update is applied.
                while (!state.compareAndSet(value = state.getValue(),
                        GuideState.copy((GuideState) value, 0L, 0L, null, 0, 0, null, 0, null, null, null, null, null, 8189))) {}
                // syncGuide runs only after the reset state has been stored.
                model.syncGuide();
                return unit;
            }
            // Kinds 11 and 12 both retry the boot.
            case 11: {
                ((BootViewModel) receiver).retryBoot();
                return unit;
            }
            case 12: {
                ((BootViewModel) receiver).retryBoot();
                return unit;
            }
            // Kinds 13, 15, 17, 18 and 21 all close the overlay, and kinds 5, 14 and 16 all open
            // settings.
            case 13: {
                ((PlaylistViewModel) receiver).closeOverlay();
                return unit;
            }
            case 14: {
                ((PlaylistViewModel) receiver).openSettings();
                return unit;
            }
            case 15: {
                ((PlaylistViewModel) receiver).closeOverlay();
                return unit;
            }
            case 16: {
                ((PlaylistViewModel) receiver).openSettings();
                return unit;
            }
            case 17: {
                ((PlaylistViewModel) receiver).closeOverlay();
                return unit;
            }
            case 18: {
                ((PlaylistViewModel) receiver).closeOverlay();
                return unit;
            }
            case 19: {
                final PlaylistViewModel model = (PlaylistViewModel) receiver;
                // The overlay history is cleared before the state is touched.
                model.overlayHistory = CollectionsKt.emptyList();
                final MutableStateFlow state = model.mutableState;
                Object current;
                PlaylistState mainState;
                do {
                    Object value;
                    current = value = state.getValue();
                    mainState = (PlaylistState) value;
                    // Only a loading screen is replaced, by the default route of the current mode;
                    // any other state is written back unchanged.
                    if (Equality.areEqual(mainState.screen, LoadingScreen.INSTANCE)) {
                        mainState = PlaylistState.copy(mainState, PlaylistViewModel.defaultRoute(mainState.mode), null, null, null, null, null, null, 126);
                    }
                } while (!state.compareAndSet(current, mainState));
                return unit;
            }
            case 20: {
                final PlaylistViewModel model = (PlaylistViewModel) receiver;
                // The top of the overlay history decides the result. With an empty history, the
                // default route of the current mode is used, and the answer is true only when that
                // route's presentation is PREVIEW.
                final OverlayRoute route = (OverlayRoute) CollectionsKt.lastOrNull(model.overlayHistory);
                return model.presentationOf(route == null ? PlaylistViewModel.defaultRoute(((PlaylistState) model.mutableState.getValue()).mode) : route) == Presentation.PREVIEW;
            }
            case 21: {
                ((PlaylistViewModel) receiver).closeOverlay();
                return unit;
            }
            case 22: {
                final MutableStateFlow state = ((PlaylistViewModel) receiver).mutableState;
                Object value;
                // Retry until the state update is applied.
                while (!state.compareAndSet(value = state.getValue(), PlaylistState.copy((PlaylistState) value, null, null, null, null, null, null, null, 63))) {}
                return unit;
            }
            case 23: {
                ((PlaylistViewModel) receiver).refreshPlaylist();
                return unit;
            }
            // Kinds 24 and 25 post the same non-forced request with the default origin.
            case 24: {
                ((RefreshController) receiver).events.post(new RefreshRequest(false, RefreshOrigin.DEFAULT));
                return unit;
            }
            case 25: {
                ((RefreshController) receiver).events.post(new RefreshRequest(false, RefreshOrigin.DEFAULT));
                return unit;
            }
            case 26: {
                // The licence screen binds kind 26 to LicenseRefreshState.refreshNow.
                if (receiver instanceof LicenseRefreshState) {
                    ((LicenseRefreshState) receiver).refreshNow();
                    return unit;
                }
                // Any other receiver must be a DueQueue, for which a PumpLambda is launched on the
                // queue's own scope.
                final DueQueue queue = (DueQueue) receiver;
                Coroutines.launch(queue.scope, null, null, new PumpLambda(queue, null, (byte) 1), 3);
                return unit;
            }
            case 27: {
                final PlaybackViewModel model = (PlaybackViewModel) receiver;
                // The source id is read and handed to the launched task before the overlay is
                // cleared.
                final String text = CommonUtils.stringOf(((PlayerUiState) model.uiState.getValue()).sourceId);
                Coroutines.launch(ViewModelKt.getViewModelScope(model), null, null, new TaskLambda(model, text, null, (byte) 11), 3);
                model.setOverlay(null);
                return unit;
            }
            case 28: {
                final PlaybackViewModel model = (PlaybackViewModel) receiver;
                final MutableStateFlow state = model.uiState;
                final Double pendingSeek = ((PlayerUiState) state.getValue()).seekTarget;
                if (pendingSeek != null) {
                    // For example, a target of 12.3456 s seeks to 12345 ms, because the cast drops
                    // the fraction; with no target, kind 28 does nothing.
                    final double doubleValue = pendingSeek;
                    final ExoPlayer player = model.player();
                    // The state holds seconds, the player milliseconds.
                    player.seekTo((long) (doubleValue * 1000.0));
                    Object current;
                    PlayerUiState playbackState;
                    do {
                        Object value;
                        current = value = state.getValue();
                        playbackState = (PlayerUiState) value;
                    } while (!state.compareAndSet(current,
                            PlayerUiState.copy(playbackState, null, null, null, null, false, false, null, null, null, null, doubleValue,
                            null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null,
                            null, 0, null, 536867839)));
                    // syncPosition runs only after the seek and the state update.
                    model.syncPosition();
                }
                return unit;
            }
            default: {
                ((PlaybackViewModel) receiver).stopCollecting();
                return unit;
            }
        }
    }

    // Owner of the method bound for the given kind.
    private static Class boundClass(final byte b) {
        // Only 12 to 23 are listed here; every other kind maps to BootViewModel, the same as 12.
        switch (b) {
            case 12: {
                return BootViewModel.class;
            }
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23: {
                return PlaylistViewModel.class;
            }
            default: {
                return BootViewModel.class;
            }
        }
    }

    /**
     * Method name for the metadata; kinds outside 12 to 23 fall back to retryBoot.
     */
    private static String boundName(final byte b) {
        switch (b) {
            case 12: {
                return "retryBoot";
            }
            case 13: {
                return "closeOverlay";
            }
            case 14: {
                return "openSettings";
            }
            case 15: {
                return "closeOverlay";
            }
            case 16: {
                return "openSettings";
            }
            case 17: {
                return "closeOverlay";
            }
            case 18: {
                return "closeOverlay";
            }
            case 19: {
                return "firstLoadDone";
            }
            case 20: {
                return "behindShowsPreview";
            }
            case 21: {
                return "closeOverlay";
            }
            case 22: {
                return "cancelProfilePin";
            }
            case 23: {
                return "refreshPlaylist";
            }
            default: {
                return "retryBoot";
            }
        }
    }

    /**
     * A JVM descriptor for the named method, with V for void and Z for boolean; of the kinds
     * listed, only 20 returns a Boolean.
     */
    private static String boundSignature(final byte b) {
        switch (b) {
            case 12: {
                return "retryBoot()V";
            }
            case 13: {
                return "closeOverlay()V";
            }
            case 14: {
                return "openSettings()V";
            }
            case 15: {
                return "closeOverlay()V";
            }
            case 16: {
                return "openSettings()V";
            }
            case 17: {
                return "closeOverlay()V";
            }
            case 18: {
                return "closeOverlay()V";
            }
            case 19: {
                return "firstLoadDone()V";
            }
            case 20: {
                return "behindShowsPreview()Z";
            }
            case 21: {
                return "closeOverlay()V";
            }
            case 22: {
                return "cancelProfilePin()V";
            }
            case 23: {
                return "refreshPlaylist()V";
            }
            default: {
                return "retryBoot()V";
            }
        }
    }

    /**
     * Kind 0, with its own AppContainer metadata instead of the fallback from the helpers.
     */
    public ScreenActionFunction(final AppContainer app) {
        super(0, app, AppContainer.class, "takingFromProvider", "takingFromProvider()Z", 0);
        this.kind = 0;
    }

    /**
     * Kind 7, whose get branch answers whether the pending count is above zero.
     */
    public ScreenActionFunction(final UrgencyCounter counter) {
        super(0, counter, UrgencyCounter.class, "urgent", "urgent()Z", 0);
        this.kind = 7;
    }

    /**
     * A b of 10 binds backToNow; any other b keeps reloadGuide metadata, and get treats 9 as a
     * reload.
     */
    public ScreenActionFunction(final GuideViewModel guide, final byte b) {
        super(0, guide, GuideViewModel.class, (b == 10) ? "backToNow" : "reloadGuide", (b == 10) ? "backToNow()V" : "reloadGuide()V", 0);
        this.kind = b;
    }

    /**
     * Kind 25, which posts a refresh request.
     */
    public ScreenActionFunction(final RefreshController controller) {
        super(0, controller, RefreshController.class, "invalidate", "invalidate()V", 0);
        this.kind = 25;
    }

    /**
     * Takes all of the metadata explicitly, so the caller chooses the name and signature.
     */
    public ScreenActionFunction(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte b) {
        super(n, o, clazz, s, s2, n2);
        this.kind = b;
    }
}
