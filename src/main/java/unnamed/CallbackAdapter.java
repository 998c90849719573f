/*
 * Routes one Function1 interface to many callbacks. The byte type chosen at construction decides
 * both the metadata handed to FunctionReferenceImpl and which branch invoke runs against receiver.
 * For types 15 to 25, 28 and 29 the static lookups supply owner, name and signature; other types
 * get the fallback ErrorReporter invoke entry, or metadata from the Painter or seven-argument
 * constructor. Most branches cast argument and receiver, then call one receiver method or rewrite
 * a view model's MutableStateFlow through a read, copy and compareAndSet loop. That loop retries
 * whenever another writer changed the value in between.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Trace;

import androidx.compose.ui.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Job;

@SuppressWarnings("unchecked")
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1, Action1, SuspendFunction, FunctionMarker {

    /**
     * Selects the branch of invoke, and any value without its own case, including 29, falls to the
     * final Navigator2 branch. The three lookups below and invoke must agree on every value for
     * the reference metadata to match the code that runs.
     */
    public final byte type;

    /**
     * Values 15 to 25 map to PlaylistViewModel, 28 to SearchViewModel and 29 to Navigator2, while
     * every other value, such as 12, maps to ErrorReporter.
     */
    private static Class ownerOf(byte type) {
        switch (type) {
            case 15: case 16: case 17: case 18: case 19: case 20: case 21:
            case 22: case 23: case 24: case 25:
                return PlaylistViewModel.class;
            case 28: return SearchViewModel.class;
            case 29: return Navigator2.class;
            default: return ErrorReporter.class;
        }
    }

    /**
     * Works in step with ownerOf and signatureOf, so for 17 the result is searchTyped taking a
     * String and returning void, and unmapped values describe invoke taking a Throwable.
     */
    private static String nameOf(byte type) {
        switch (type) {
            case 15: return "restore";
            case 16: return "settingsPaneChosen";
            case 17: return "searchTyped";
            case 18: return "searchLeftAt";
            case 19: return "narrowGuide";
            case 20: return "guideLeftAt";
            case 21: return "answerProfilePin";
            case 22: return "switchProfile";
            case 23: return "changeProfiles";
            case 24: return "selectPlaylist";
            case 25: return "removePlaylist";
            case 28: return "type";
            case 29: return "changeParental";
            default: return "invoke";
        }
    }

    private static String signatureOf(byte type) {
        switch (type) {
            case 15: return "restore(Lapp/fenrivan/domain/library/Backup$Parsed;)Lkotlinx/coroutines/Job;";
            case 16: return "settingsPaneChosen(Lapp/fenrivan/tv/settings/SettingsPane;)V";
            case 17: return "searchTyped(Ljava/lang/String;)V";
            case 18: return "searchLeftAt(Lapp/fenrivan/tv/main/SearchCard;)V";
            case 19: return "narrowGuide(Ljava/lang/String;)V";
            case 20: return "guideLeftAt(I)V";
            case 21: return "answerProfilePin(Ljava/lang/String;)V";
            case 22: return "switchProfile(Ljava/lang/String;)V";
            case 23: return "changeProfiles(Lapp/fenrivan/domain/library/ProfilesState;)V";
            case 24: return "selectPlaylist(Ljava/lang/String;)V";
            case 25: return "removePlaylist(Ljava/lang/String;)V";
            case 28: return "type(Ljava/lang/String;)V";
            case 29: return "changeParental(Lapp/fenrivan/domain/library/ParentalState;)V";
            default: return "invoke(Ljava/lang/Throwable;)V";
        }
    }

    /**
     * Takes all metadata from the three lookups, so this constructor fully describes the target
     * only for types 15 to 25, 28 and 29. The arity is fixed at 1 to match Function1.
     */
    public CallbackAdapter(Object fn, byte type) {
        super(1, fn, ownerOf(type), nameOf(type), signatureOf(type), 0);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Canvas drawCanvas = (Canvas) obj;
                ((Painter) this.receiver).paint(drawCanvas);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever run returns, so a suspended run passes the coroutine suspension
                // marker straight back to the caller.
                return ((SuspendWorker) this.receiver).run((Continuation) obj);
            case 2:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Writes the flag into the movies-loading flow, and case 6 does exactly the same.
                MutableStateFlow holder = ((BrowseViewModel) this.receiver).getMoviesLoading();
                holder.getClass();
                holder.setValue(bool);
                return Unit.INSTANCE;
            case 3:
                Item browseItem = (Item) obj;
                browseItem.getClass();
                BrowseViewModel browseViewModel = (BrowseViewModel) this.receiver;
                browseViewModel.getClass();
                // The item's favorite key, not a separate title, is the text passed to
                // applySearch.
                String title = BrowseViewModel.favoriteKey(browseItem);
                browseViewModel.applySearch(title);
                return Unit.INSTANCE;
            case 4:
                Item browseItem2 = (Item) obj;
                browseItem2.getClass();
                BrowseViewModel browseViewModel2 = (BrowseViewModel) this.receiver;
                browseViewModel2.getClass();
                Favorites selectionSet = ((BrowseState) browseViewModel2.getState().getValue()).getFavorites();
                String title2 = BrowseViewModel.favoriteKey(browseItem2);
                // True when the item's favorite key is in the order set of the favorites in the
                // current browse state.
                return Boolean.valueOf(selectionSet.orderSet.contains(title2));
            case 5:
                Item browseItem3 = (Item) obj;
                browseItem3.getClass();
                BrowseViewModel browseViewModel3 = (BrowseViewModel) this.receiver;
                browseViewModel3.getClass();
                // Only an EntryItem whose entry is a ChannelInfo is checked, and any other item
                // returns false without consulting the view model.
                EntryItem entryItem = browseItem3 instanceof EntryItem ? (EntryItem) browseItem3 : null;
                MediaItem entryValue = entryItem != null ? entryItem.entry : null;
                ChannelInfo channelInfo = entryValue instanceof ChannelInfo ? (ChannelInfo) entryValue : null;
                boolean z = false;
                if (channelInfo != null) {
                    Regex pattern2 = SyncStateUtils.pinPattern;
                    // The decision uses the view model's sort order, the channel's key and the
                    // channel's group.
                    z = SyncStateUtils.isEnabledFor(browseViewModel3.getSortOrder(), MediaKeysKt.channelKey(channelInfo), channelInfo.getGroup());
                }
                return Boolean.valueOf(z);
            case 6:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                MutableStateFlow holder2 = ((BrowseViewModel) this.receiver).getMoviesLoading();
                holder2.getClass();
                holder2.setValue(bool2);
                return Unit.INSTANCE;
            case 7:
                ContentCategory contentCategory = (ContentCategory) obj;
                contentCategory.getClass();
                BrowseViewModel browseViewModel4 = (BrowseViewModel) this.receiver;
                browseViewModel4.getClass();
                androidx.tracing.Trace.beginSection("Browse.openSection");
                // endSection sits in finally, so the trace section is closed even when selectTab
                // throws.
                try {
                    browseViewModel4.selectTab(contentCategory);
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            case 8:
                String q = (String) obj;
                q.getClass();
                // The home screen binds kind 8 to ProfileSwitcher.switchProfile.
                if (this.receiver instanceof ProfileSwitcher) {
                    ((ProfileSwitcher) this.receiver).switchProfile(q);
                    return Unit.INSTANCE;
                }
                QueryRouter router = (QueryRouter) this.receiver;
                router.getClass();
                router.sink.submit(q);
                return Unit.INSTANCE;
            case 9:
                String q2 = (String) obj;
                q2.getClass();
                BrowseViewModel vm = (BrowseViewModel) this.receiver;
                vm.getClass();
                return vm.titlesOf(q2);
            case 10:
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                stackTraceElement.getClass();
                ((CrashReporter) this.receiver).getClass();
                String joined = StringFormatter.join3(stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName());
                // Characters outside the allowed set are replaced by '?'
                ArrayList chars = new ArrayList(joined.length());
                for (int pos = 0; pos < joined.length(); pos++) {
                    char c = joined.charAt(pos);
                    if (!CrashReporter.allowedChars.contains(Character.valueOf(c))) {
                        c = '?';
                    }
                    chars.add(Character.valueOf(c));
                }
                // The filtered name goes through take with a limit of 192, then gets a colon and
                // the line number clamped by coerceIn to the range −2 to 999999. For example,
                // 1234567 becomes 999999 and −5 becomes −2.
                String sanitized = StringUtilsKt.take(CollectionHelpers.joinToString(chars, "", null, null, null, 62), 192);
                return (sanitized + ":") + RangesKt.coerceIn(stackTraceElement.getLineNumber(), -2, 999999);
            case 11:
                String q3 = (String) obj;
                q3.getClass();
                DebouncedSearch debounced = (DebouncedSearch) this.receiver;
                debounced.getClass();
                // Cancels any waiting job and clears job and pending before handing the query to
                // onQuery at once, so no earlier scheduled work is left referenced.
                Job activeJob = debounced.job;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                debounced.job = null;
                debounced.pending = null;
                debounced.onQuery.invoke(q3);
                return Unit.INSTANCE;
            case 12:
                Throwable th = (Throwable) obj;
                ((ErrorReporter) this.receiver).invoke(th);
                return Unit.INSTANCE;
            case 13:
                String q4 = (String) obj;
                q4.getClass();
                LiveViewModel vm2 = (LiveViewModel) this.receiver;
                vm2.getClass();
                MutableStateFlow stateHolder = vm2.stateHolder;
                // Retry loop in which compareAndSet fails if another writer replaced the state
                // after getValue, so the copy is rebuilt from the fresh value. The new query is
                // the third argument of copy.
                while (true) {
                    Object value = stateHolder.getValue();
                    LiveState liveState = (LiveState) value;
                    if (stateHolder.compareAndSet(value, LiveState.copy(liveState, null, null, q4, 0, null, null, false, null, null, null, null, null, null, null, null, null, 0, false, 262139))) {
                        return Unit.INSTANCE;
                    }
                }
            case 14:
                String q5 = (String) obj;
                q5.getClass();
                ((LiveViewModel) this.receiver).selectKey(q5);
                return Unit.INSTANCE;
            case 15:
                ParsedBackup parsed = (ParsedBackup) obj;
                parsed.getClass();
                PlaylistViewModel vm4 = (PlaylistViewModel) this.receiver;
                vm4.getClass();
                // Returns the Job from restore, so the caller can wait on or cancel the restore.
                return vm4.restore(parsed);
            case 16:
                SettingsPane pane = (SettingsPane) obj;
                pane.getClass();
                PlaylistViewModel vm5 = (PlaylistViewModel) this.receiver;
                vm5.getClass();
                MutableStateFlow stateHolder2 = vm5.mutableState;
                while (true) {
                    Object value2 = stateHolder2.getValue();
                    PlaylistState playlistState = (PlaylistState) value2;
                    // Stores the chosen pane in the playlist state with the same compareAndSet
                    // retry used for the other state updates.
                    if (stateHolder2.compareAndSet(value2, PlaylistState.copy$default(playlistState, null, null, null, null, null, pane, null, 95))) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                String q6 = (String) obj;
                q6.getClass();
                PlaylistViewModel vm6 = (PlaylistViewModel) this.receiver;
                vm6.getClass();
                MutableStateFlow stateHolder3 = vm6.mutableState;
                while (true) {
                    Object value3 = stateHolder3.getValue();
                    PlaylistState state = (PlaylistState) value3;
                    ViewAction action = state.screen;
                    // The query changes only while the screen is a SearchViewAction with a
                    // different query. Otherwise the unchanged state is written back, and
                    // compareAndSet must still succeed before the branch returns.
                    if (action instanceof SearchViewAction) {
                        SearchViewAction search = (SearchViewAction) action;
                        if (!search.query.equals(q6)) {
                            state = PlaylistState.copy$default(state, SearchViewAction.copy$default(search, q6, null, 5), null, null, null, null, null, null, 126);
                        }
                    }
                    if (stateHolder3.compareAndSet(value3, state)) {
                        return Unit.INSTANCE;
                    }
                }
            case 18:
                SearchCard target = (SearchCard) obj;
                target.getClass();
                PlaylistViewModel vm7 = (PlaylistViewModel) this.receiver;
                vm7.getClass();
                MutableStateFlow stateHolder4 = vm7.mutableState;
                while (true) {
                    Object value4 = stateHolder4.getValue();
                    PlaylistState state2 = (PlaylistState) value4;
                    ViewAction action2 = state2.screen;
                    if (action2 instanceof SearchViewAction) {
                        // Records the card inside the current search screen, while on other
                        // screens the state is rewritten unchanged.
                        state2 = PlaylistState.copy$default(state2, SearchViewAction.copy$default((SearchViewAction) action2, null, target, 3), null, null, null, null, null, null, 126);
                    }
                    if (stateHolder4.compareAndSet(value4, state2)) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                String q7 = (String) obj;
                PlaylistViewModel vm8 = (PlaylistViewModel) this.receiver;
                MutableStateFlow stateHolder5 = vm8.mutableState;
                while (true) {
                    Object value5 = stateHolder5.getValue();
                    // Stores the text as the fourth argument of copy, retrying until no concurrent
                    // change intervenes.
                    PlaylistState updated = PlaylistState.copy$default((PlaylistState) value5, null, null, null, q7, null, null, null, 103);
                    if (stateHolder5.compareAndSet(value5, updated)) {
                        return Unit.INSTANCE;
                    }
                }
            case 20:
                int idx = ((Number) obj).intValue();
                PlaylistViewModel vm9 = (PlaylistViewModel) this.receiver;
                MutableStateFlow stateHolder6 = vm9.mutableState;
                while (true) {
                    Object value6 = stateHolder6.getValue();
                    // Stores the index as the fifth argument of copy under the same retry loop.
                    if (stateHolder6.compareAndSet(value6, PlaylistState.copy$default((PlaylistState) value6, null, null, null, null, idx, null, null, 111))) {
                        return Unit.INSTANCE;
                    }
                }
            case 21:
                String pin = (String) obj;
                pin.getClass();
                PlaylistViewModel vm10 = (PlaylistViewModel) this.receiver;
                vm10.getClass();
                MutableStateFlow stateHolder7 = vm10.mutableState;
                // Read once before the loop, so with no pending ProfileChange the pin is ignored
                // and Unit is returned.
                ProfileChange command = ((PlaylistState) stateHolder7.getValue()).command;
                if (command != null) {
                    Map map = PinLogic.errorMessages;
                    // The attempt is checked against the command's entry, starting from a fresh
                    // EDIT-mode state, at the time read from vm10.clock.
                    AttemptOutcome outcome = PinLogic.handleAttempt(command.entry, PinLogic.initialStateFor(PinMode.EDIT), pin, ((Number) vm10.clock.get()).longValue());
                    boolean success = outcome.status.equals(EditResult.INSTANCE);
                    while (true) {
                        Object value7 = stateHolder7.getValue();
                        PlaylistState state3 = (PlaylistState) value7;
                        // On success the pending change is cleared. On failure it is kept,
                        // carrying the outcome's value and the flag set to true.
                        ProfileChange newCommand = success ? null : command.copy(command.player, outcome.value, true);
                        if (stateHolder7.compareAndSet(value7, PlaylistState.copy$default(state3, null, null, null, null, null, null, newCommand, 63))) {
                            break;
                        }
                    }
                    // Launched after the state update on both success and failure, with the
                    // outcome and the original command.
                    CoreUtils.launch(vm10.scope, null, null, new SelectionSyncTask(outcome, command, vm10, success, null), 3);
                }
                return Unit.INSTANCE;
            case 22:
                String id = (String) obj;
                id.getClass();
                ((PlaylistViewModel) this.receiver).switchProfile(id);
                return Unit.INSTANCE;
            case 23:
                ProfileList profiles = (ProfileList) obj;
                profiles.getClass();
                PlaylistViewModel vm11 = (PlaylistViewModel) this.receiver;
                vm11.getClass();
                // Queues a new ProfileChange wrapping the list instead of changing the state
                // directly.
                vm11.enqueueEvent(new ProfileChange(profiles, null, false, 30));
                return Unit.INSTANCE;
            case 24:
                String playlistId = (String) obj;
                playlistId.getClass();
                PlaylistViewModel vm12 = (PlaylistViewModel) this.receiver;
                vm12.getClass();
                // selectSource derives the new playlist from the current one and the id, and
                // updateSelection then applies it.
                Playlist newSelection = PlaylistUtils.selectSource(((PlaylistState) vm12.mutableState.getValue()).playlist, playlistId);
                vm12.updateSelection(newSelection);
                return Unit.INSTANCE;
            case 25:
                String playlistId2 = (String) obj;
                playlistId2.getClass();
                PlaylistViewModel vm13 = (PlaylistViewModel) this.receiver;
                vm13.getClass();
                Playlist channelList = ((PlaylistState) vm13.mutableState.getValue()).playlist;
                channelList.getClass();
                String selectedId = channelList.active;
                Iterable items = channelList.list;
                ArrayList filtered = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    Object element = it2.next();
                    if (!Objects2.equal(((PlaylistEntry) element).key, playlistId2)) {
                        filtered.add(element);
                    }
                }
                // If the removed entry was active, the first remaining entry becomes active, or
                // null when none remain. With a, b and c and b active, removing b leaves a and c
                // with a active, while removing c keeps b active.
                if (Objects2.equal(selectedId, playlistId2)) {
                    PlaylistEntry first = (PlaylistEntry) CollectionsKt.firstOrNull(filtered);
                    selectedId = first != null ? first.key : null;
                }
                Playlist updatedPlaylist = new Playlist(selectedId, filtered);
                vm13.updateSelection(updatedPlaylist);
                return Unit.INSTANCE;
            case 26:
                String submission = (String) obj;
                submission.getClass();
                PlaybackViewModel vm14 = (PlaybackViewModel) this.receiver;
                ModuleHelper moduleHelper = vm14.repository;
                MutableStateFlow stateHolder8 = vm14.mutableState;
                PlayerUiState state4 = (PlayerUiState) stateHolder8.getValue();
                Interval interval = state4.interval;
                ParentalState set = state4.highlight;
                // Without a pending interval the submission is ignored and nothing changes.
                if (interval == null) {
                    return Unit.INSTANCE;
                }
                moduleHelper.getClass();
                long now = System.currentTimeMillis();
                // The token is checked against the current highlight at a single timestamp. A
                // valid token yields a copy of the status whose first argument is false, and an
                // invalid one yields withBackoff at that same time.
                boolean valid = SyncStateUtils.isValidToken(set, submission, now);
                ParentalState newStatus = valid ? ParentalState.copy$default(set, false, null, null, null, null, 0, 0L, 31) : SyncStateUtils.withBackoff(set, now);
                while (true) {
                    Object value9 = stateHolder8.getValue();
                    PlayerUiState playerUiState = (PlayerUiState) value9;
                    // Clears the pending interval only when the token was valid, always stores the
                    // new status, and retries on concurrent changes.
                    PlayerUiState updated2 = PlayerUiState.copy$default(playerUiState, null, null, null, null, false, false, null, null, null, null, 0.0d, null, null, null, null, false, null, valid ? null : playerUiState.interval, newStatus, null, null, 0, null, null, null, null, null, 0, null, 536477695);
                    if (stateHolder8.compareAndSet(value9, updated2)) {
                        break;
                    }
                }
                // The new status is handed to a launched Action of kind 6 before any playback
                // starts.
                moduleHelper.launchJob(new Action(vm14, newStatus, null, (byte) 6));
                if (valid) {
                    vm14.lastCacheKey = MediaKeysKt.playbackKey(interval);
                    String url = interval.url;
                    // An empty or missing URL is stored as null.
                    vm14.lastUrl = (url == null || url.length() == 0) ? null : url;
                    vm14.loadMedia(interval);
                }
                return Unit.INSTANCE;
            case 27:
                Continuation continuation = (Continuation) obj;
                JobTracker tracker = (JobTracker) this.receiver;
                Iterable jobs = tracker.jobs;
                List existing;
                // Copies the jobs while holding the lock on the collection, so awaitAll waits on a
                // snapshot and jobs added afterwards are not included.
                synchronized (jobs) {
                    existing = CollectionsKt.toList(tracker.jobs);
                }
                Object awaitAll = AwaitKt.awaitAll(existing, continuation);
                // Any non-suspended result is reported as Unit, while the suspension marker is
                // returned unchanged.
                if (awaitAll != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    awaitAll = Unit.INSTANCE;
                }
                return awaitAll == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitAll : Unit.INSTANCE;
            case 28:
                String q8 = (String) obj;
                q8.getClass();
                ((SearchViewModel) this.receiver).type(q8);
                return Unit.INSTANCE;
            default:
                ParentalState parental = (ParentalState) obj;
                parental.getClass();
                Navigator2 nav = (Navigator2) this.receiver;
                nav.getClass();
                MutableStateFlow stateHolder9 = nav.state;
                while (true) {
                    Object value10 = stateHolder9.getValue();
                    SettingsScreenState settingsState = (SettingsScreenState) value10;
                    // The task is launched once, only after the compareAndSet that stored the new
                    // parental state has succeeded.
                    if (stateHolder9.compareAndSet(value10, SettingsScreenState.copy$default(settingsState, null, null, null, false, null, parental, null, null, 223))) {
                        CoreUtils.launch(nav.scope, null, null, new SuspendTask(nav, parental, null), 3);
                        return Unit.INSTANCE;
                    }
                }
        }
    }

    /**
     * Fixes type 0 and describes Painter.paint directly, because ownerOf has no entry for 0.
     */
    public CallbackAdapter(Painter painter) {
        super(1, painter, Painter.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        this.type = 0;
    }

    /**
     * Lets callers supply all reference metadata, for types whose lookups would otherwise fall
     * back to the default entry.
     */
    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }
}
