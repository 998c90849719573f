/*
 * Turns key events on a playback screen into view-model actions. Method a first settles a latch
 * for the centre key and feeds channel and up/down keys to a debouncer. It then maps the key to a
 * small action object in one branch chosen by UI state: a focused channel list, the LIST-mode
 * channel browser, the QUICK-mode chip menu, or the bare player with no mode open. A branch that
 * maps a non-back action returns TRUE for down, up and repeat alike, but acts only on key down.
 * Back keys and unmapped keys fall through to MediaUtils.handleKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements pj1 so that a receives each wrapped key event. Every collaborator is a final field
 * set at construction, so changing one means building a new handler.
 */
public final class KeyEventHandler3 implements pj1 {
    /**
     * Latch set when the centre key opens the controls from the bare player. While it is set, the
     * release and autorepeats of that same press are swallowed, so the press does not also act on
     * the controls it just opened.
     */
    public final MutableState centerKeyHeld;
    /**
     * When non-null, a channel list holds focus. Channel keys go to the channel branch, and the
     * list, quick and bare-player branches are skipped, as is the debouncer's up/down case.
     */
    public final pj3 channelListFocusTarget;
    public final PlaybackViewModel viewModel;
    public final CoroutineScope scope;
    /**
     * Shared between key down and key up of the LIST-mode navigation key. pressed marks a press in
     * progress, consumed is reset at each new press and read at release, and job is the coroutine
     * started on press, cancelled on release or on the next press.
     */
    public final gi2 longPressState;
    /**
     * Swaps the meaning of left and right in every branch that handles them.
     */
    public final boolean isRtl;
    /**
     * Supplies the QUICK-mode chips; null is treated as an empty list.
     */
    public final BannerGroup quickMenu;
    /**
     * Only its provider's repository is read, as the gate for opening the LIST browser with the
     * left key.
     */
    public final d22 providerHolder;
    /**
     * Called with the current sourceId after viewModel.release(false), from the quick menu and
     * from the 41/185 path at the end.
     */
    public final pj1 onMultiView;
    public final MutableState uiState;
    /**
     * Read afresh on each event, so a list view model installed by the left key is used from the
     * next key on; a null value makes LIST mode fall through to the final check.
     */
    public final State listViewModel;
    /**
     * May be null; called after viewModel.release(true) when a chip yields the guide result.
     */
    public final nj1 onGuide;

    /**
     * listViewModel is accepted as a MutableState but kept as a read-only State, since the handler
     * only reads it.
     */
    public KeyEventHandler3(MutableState centerKeyHeld, pj3 channelListFocusTarget, PlaybackViewModel viewModel, CoroutineScope scope, gi2 longPressState, boolean isRtl, BannerGroup quickMenu, d22 providerHolder, pj1 onMultiView, MutableState uiState, MutableState listViewModel, nj1 onGuide) {
        this.centerKeyHeld = centerKeyHeld;
        this.channelListFocusTarget = channelListFocusTarget;
        this.viewModel = viewModel;
        this.scope = scope;
        this.longPressState = longPressState;
        this.isRtl = isRtl;
        this.quickMenu = quickMenu;
        this.providerHolder = providerHolder;
        this.onMultiView = onMultiView;
        this.uiState = uiState;
        this.listViewModel = listViewModel;
        this.onGuide = onGuide;
    }

    @Override
    public final Object a(Object p) {
        // p must be a KeyEventWrapper; any other type throws ClassCastException.
        KeyEvent keyEvent = ((KeyEventWrapper) p).nativeKeyEvent;
        PlaybackViewModel viewModel = this.viewModel;
        // vmScope, vmProviders and stateFlow come from the view model. vmProviders can be a
        // different holder from this.providerHolder.
        CoroutineScope vmScope = ViewModelKt.getViewModelScope(viewModel);
        d22 vmProviders = viewModel.providerHolder;
        // Writes to player UI state go through stateFlow with compareAndSet retry loops, while the
        // decisions below read uiState.
        MutableStateFlow stateFlow = viewModel.mutableState;
        int keyCode = keyEvent.getKeyCode();
        // Press type 2 is the down type for every isKeyDown test below; other types, including
        // type 1 used by the long-press release, count as not down.
        boolean isKeyDown = AppUtils2.toKeyPressType(keyEvent) == 2;
        MutableState centerKeyHeld = this.centerKeyHeld;
        // Codes 23, 66 and 160 are Android's DPAD_CENTER, ENTER and NUMPAD_ENTER. The first
        // non-down event clears the latch and is swallowed, and repeated downs are swallowed with
        // the latch kept. A fresh down clears the latch and goes on to normal handling.
        if (((Boolean) centerKeyHeld.getValue()).booleanValue() && (keyCode == 23 || keyCode == 66 || keyCode == 160)) {
            if (!isKeyDown) {
                centerKeyHeld.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            }
            if (keyEvent.getRepeatCount() > 0) {
                return Boolean.TRUE;
            }
            centerKeyHeld.setValue(Boolean.FALSE);
        }
        State uiState = this.uiState;
        boolean controlsShown = ((PlayerUiState) uiState.getValue()).controlsShown;
        ListStyle quickMode = ListStyle.QUICK;
        ListStyle listMode = ListStyle.LIST;
        pj3 channelListFocusTarget = this.channelListFocusTarget;
        // The debouncer gets both downs and ups through isKeyDown but never consumes the event;
        // handling continues below either way.
        if (controlsShown) {
            PlayerUiState state = (PlayerUiState) uiState.getValue();
            ListStyle mode = state.mode;
            // Outside LIST mode, PAGE_UP, PAGE_DOWN, CHANNEL_UP and CHANNEL_DOWN (92, 93, 166,
            // 167) always reach the debouncer. DPAD up/down (19, 20) reach it only with no focused
            // list, no pending selection, and either QUICK mode or a state that is not busy.
            if (mode != listMode && (keyCode == 92 || keyCode == 93 || keyCode == 166 || keyCode == 167
                    || channelListFocusTarget == null && state.pendingSelection == null && (keyCode == 19 || keyCode == 20) && (mode == quickMode || !state.isBusy))) {
                viewModel.debouncer.handle(isKeyDown);
            }
        }
        if (channelListFocusTarget != null) {
            KeyCodeProgression digitRange = KeyMapping.digitRange;
            boolean channelControlsShown = ((PlayerUiState) uiState.getValue()).controlsShown;
            ToggleKey toggleKey = ToggleKey.INSTANCE;
            BackKey backKey = BackKey.INSTANCE;
            Object channelAction;
            // 4 and 111 are BACK and ESCAPE. They map to backKey, which the check below excludes,
            // so they fall through to later code and end up delegated.
            if (keyCode != 4 && keyCode != 111) {
                if (channelControlsShown) {
                    int step;
                    // PAGE_UP and CHANNEL_UP give +1, PAGE_DOWN and CHANNEL_DOWN give -1. The 0
                    // case becomes null so the digit checks run only when no step applies.
                    if (keyCode == 92 || keyCode == 166) {
                        step = 1;
                    } else if (keyCode == 93 || keyCode == 167) {
                        step = -1;
                    } else {
                        step = 0;
                    }
                    Number number = step;
                    if (step == 0) {
                        number = null;
                    }
                    if (number != null) {
                        channelAction = new ChannelJump(number.intValue());
                    } else {
                        KeyCodeRange digits = KeyMapping.digitRange;
                        int first = digits.first;
                        // A digit key yields its offset from the start of digitRange, so the third
                        // code in the range gives DigitInput(2). numpadRange is tried next the
                        // same way.
                        if (keyCode <= digits.last && first <= keyCode) {
                            channelAction = new DigitInput(keyCode - first);
                        } else {
                            KeyCodeRange numpad = KeyMapping.numpadRange;
                            int numpadFirst = numpad.first;
                            if (keyCode <= numpad.last && numpadFirst <= keyCode) {
                                channelAction = new DigitInput(keyCode - numpadFirst);
                            } else if (keyCode == 186 || keyCode == 229) {
                                channelAction = toggleKey;
                            } else {
                                channelAction = null;
                            }
                        }
                    }
                } else {
                    channelAction = null;
                }
            } else {
                channelAction = backKey;
            }
            // Any mapped non-back action returns TRUE, so its key up and repeats are consumed
            // while only downs act. With controls hidden, every key but back maps to null and
            // falls through.
            if (channelAction != null && !channelAction.equals(backKey)) {
                if (isKeyDown) {
                    if (channelAction instanceof ChannelJump) {
                        viewModel.stepChannel(((ChannelJump) channelAction).step);
                    } else if (channelAction instanceof DigitInput) {
                        viewModel.onDigitInput(((DigitInput) channelAction).digit);
                    } else if (channelAction.equals(toggleKey)) {
                        // The toggle acts once per physical press; autorepeats are consumed
                        // without effect.
                        if (keyEvent.getRepeatCount() == 0) {
                            viewModel.restoreChannelSelection();
                        }
                    } else if (!channelAction.equals(backKey)) {
                        ComposeDiagnostics.reportUnexpected();
                        return null;
                    }
                }
                return Boolean.TRUE;
            }
        }
        boolean showsControls = ((PlayerUiState) uiState.getValue()).controlsShown;
        pj1 onMultiView = this.onMultiView;
        // The list and quick menus take keys only when the controls show, no channel list has
        // focus and no selection is pending. Otherwise, or when a branch maps nothing, the event
        // reaches the 41/185 check at the end.
        if (showsControls && channelListFocusTarget == null && ((PlayerUiState) uiState.getValue()).pendingSelection == null) {
            PagedSearchViewModel listViewModel = (PagedSearchViewModel) this.listViewModel.getValue();
            ListStyle mode = ((PlayerUiState) uiState.getValue()).mode;
            OverlayType bannerOverlay = OverlayType.BANNER;
            boolean isRtl = this.isRtl;
            gi2 longPressState = this.longPressState;
            // LIST mode with a null list view model does not try the QUICK or bare-player branches
            // and goes straight to the final check.
            if (mode == listMode && listViewModel != null) {
                MutableStateFlow listState = listViewModel.state;
                KeyCodeProgression digitRange = KeyMapping.digitRange;
                int listKeyCode = keyEvent.getKeyCode();
                // Keys for which KeyMapping.isNavigationKey is true become the long-press action;
                // this test runs before the back test.
                boolean isCenterKey = KeyMapping.isNavigationKey(listKeyCode);
                ClearKey clearKey = ClearKey.INSTANCE;
                InfoKey infoKey = InfoKey.INSTANCE;
                BackPressed backPressed = BackPressed.INSTANCE;
                LongPressKey longPressKey = LongPressKey.INSTANCE;
                Object listAction;
                if (isCenterKey) {
                    listAction = longPressKey;
                } else if (listKeyCode != 4 && listKeyCode != 111) {
                    // DPAD up/down move the row by one; left/right move the group, with the
                    // directions swapped under RTL.
                    switch (listKeyCode) {
                        case 19:
                            listAction = new VerticalStep(-1);
                            break;
                        case 20:
                            listAction = new VerticalStep(1);
                            break;
                        case 21:
                            listAction = new HorizontalStep(isRtl ? 1 : -1);
                            break;
                        case 22:
                            listAction = new HorizontalStep(isRtl ? -1 : 1);
                            break;
                        default: {
                            int step;
                            // Page and channel keys become SeekJump(±1), scaled to rows further
                            // down. Digits and the PROG_BLUE/LAST_CHANNEL pair map as in the
                            // channel branch.
                            if (listKeyCode == 92 || listKeyCode == 166) {
                                step = 1;
                            } else if (listKeyCode == 93 || listKeyCode == 167) {
                                step = -1;
                            } else {
                                step = 0;
                            }
                            Number number = step;
                            if (step == 0) {
                                number = null;
                            }
                            if (number != null) {
                                listAction = new SeekJump(number.intValue());
                            } else {
                                KeyCodeRange digits = KeyMapping.digitRange;
                                int first = digits.first;
                                if (listKeyCode <= digits.last && first <= listKeyCode) {
                                    listAction = new DigitEntry(listKeyCode - first);
                                } else {
                                    KeyCodeRange numpad = KeyMapping.numpadRange;
                                    int numpadFirst = numpad.first;
                                    if (listKeyCode <= numpad.last && numpadFirst <= listKeyCode) {
                                        listAction = new DigitEntry(listKeyCode - numpadFirst);
                                    } else if (listKeyCode == 186 || listKeyCode == 229) {
                                        listAction = clearKey;
                                    } else if (listKeyCode == 41 || listKeyCode == 183 || listKeyCode == 184 || listKeyCode == 185) {
                                        listAction = infoKey;
                                    } else {
                                        listAction = null;
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    listAction = backPressed;
                }
                if (listAction != null && !listAction.equals(backPressed)) {
                    // On the first down, a timed job starts. On the release, the job is cancelled
                    // and, unless consumed was set meanwhile, the selected item is opened. Downs
                    // arriving while pressed is set are ignored.
                    if (listAction.equals(longPressKey)) {
                        int pressType = AppUtils2.toKeyPressType(keyEvent);
                        if (pressType == 2) {
                            // A positive repeatCount or a press already in progress means
                            // autorepeat; restarting here would reset consumed and the timer.
                            if (keyEvent.getRepeatCount() <= 0 && !longPressState.pressed) {
                                longPressState.pressed = true;
                                longPressState.consumed = false;
                                Job job = longPressState.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                // Any older job was cancelled just above, so each press owns
                                // exactly one long-press job.
                                SuspendTask task = new SuspendTask(listViewModel, longPressState, null, (byte) 22);
                                longPressState.job = Coroutines.launch(this.scope, null, null, task, 3);
                            }
                        } else if (pressType == 1 && longPressState.pressed) {
                            longPressState.pressed = false;
                            Job job = longPressState.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // A press released before anything sets consumed opens the current
                            // item; a null current item does nothing.
                            if (!longPressState.consumed) {
                                ChannelInfo currentItem = listViewModel.getCurrentItem();
                                if (currentItem != null) {
                                    viewModel.clearPendingJob();
                                    Set sources = ChannelPlaylistUtils.iptvOrInternetSources;
                                    // FULL is picked when the item's channel id equals the id
                                    // derived from the current sourceId, and TUNE otherwise. The
                                    // branch then goes by ordinal: 0 and 1 switch the overlay to
                                    // BANNER, 2 cancels seekJob and loads the item as a media
                                    // item, and any other reports and returns null.
                                    int ordinal = (ArrayUtils.channelIdOf(currentItem).equals(ArrayUtils.sourceIdOf(((PlayerUiState) stateFlow.getValue()).sourceId)) ? TuneMode.FULL : TuneMode.TUNE)
                                            .ordinal();
                                    if (ordinal != 0 && ordinal != 1) {
                                        if (ordinal != 2) {
                                            ComposeDiagnostics.reportUnexpected();
                                            return null;
                                        }
                                        Job seekJob = viewModel.seekJob;
                                        if (seekJob != null) {
                                            seekJob.cancel(null);
                                        }
                                        PlaybackViewModel.loadMedia$default(viewModel, SetUtils.toMediaItem(currentItem), false, null, 6);
                                    } else {
                                        viewModel.setControlsMode(bannerOverlay);
                                    }
                                }
                            }
                        }
                    } else if (AppUtils2.toKeyPressType(keyEvent) == 2) {
                        if (listAction instanceof VerticalStep) {
                            int step = ((VerticalStep) listAction).step;
                            // The target row is the selection (negative counts as 0) plus step,
                            // clamped to the group. With 10 channels, selected 9 and step +1,
                            // clamp(10, 0, 9) = 9; with selected -1 and step -1, clamp(-1, 0, 9) =
                            // 0. An empty or missing group gives -1.
                            int selectedIndex = ((ChannelListState) listState.getValue()).selectedIndex;
                            ChannelGroup group = ((ChannelListState) listState.getValue()).selectedGroup();
                            int length;
                            if (group != null) {
                                length = group.channels.length;
                            } else {
                                length = 0;
                            }
                            int target;
                            if (length <= 0) {
                                target = -1;
                            } else {
                                length--;
                                target = CursorUtils.clamp((selectedIndex < 0 ? 0 : selectedIndex) + step, 0, length);
                            }
                            listViewModel.selectIndex(target);
                        } else if (listAction instanceof SeekJump) {
                            int pages = ((SeekJump) listAction).step;
                            // A page jump abandons any typed number: the search job is cancelled
                            // and the entry reset, and numberInput is cleared only when non-empty.
                            Job searchJob = listViewModel.searchJob;
                            if (searchJob != null) {
                                searchJob.cancel(null);
                            }
                            listViewModel.numberEntry = new NumberEntry();
                            if (((ChannelListState) listState.getValue()).numberInput.length() > 0) {
                                Object current;
                                // Retries the copy on a fresh snapshot until compareAndSet
                                // succeeds, so a concurrent writer's change is not overwritten.
                                while (!listState.compareAndSet(current = listState.getValue(),
                                        ChannelListState.copy((ChannelListState) current, null, null, 0, null, null, "", 95))) {}
                            }
                            // one page is eight rows
                            int offset = pages * 8;
                            KeyCodeProgression seekDigitRange = KeyMapping.digitRange;
                            int selectedIndex = ((ChannelListState) listState.getValue()).selectedIndex;
                            ChannelGroup group = ((ChannelListState) listState.getValue()).selectedGroup();
                            int length;
                            if (group != null) {
                                length = group.channels.length;
                            } else {
                                length = 0;
                            }
                            int target;
                            if (length <= 0) {
                                target = -1;
                            } else {
                                length--;
                                // Same clamp as the row step, by eight rows per page. Code 92
                                // gives offset 8, so selection 5 in a 30-channel group becomes 13,
                                // and selection 25 stops at 29.
                                target = CursorUtils.clamp((selectedIndex < 0 ? 0 : selectedIndex) + offset, 0, length);
                            }
                            listViewModel.selectIndex(target);
                        } else if (listAction instanceof HorizontalStep) {
                            // Group switching ignores autorepeat, so holding the key moves one
                            // group.
                            if (keyEvent.getRepeatCount() == 0) {
                                int step = ((HorizontalStep) listAction).step;
                                ChannelListState current = (ChannelListState) listState.getValue();
                                Iterable groups = current.groups;
                                ArrayList<String> groupIds = new ArrayList<>(Iterables.sizeOrDefault(groups, 10));
                                for (ChannelGroup group : (Iterable<ChannelGroup>) groups) {
                                    groupIds.add(group.id);
                                }
                                String selectedGroupId = current.selectedGroupId;
                                String groupId;
                                if (groupIds.isEmpty()) {
                                    groupId = null;
                                } else {
                                    // A selected id not found in the list counts as index 0. For
                                    // groups [a, b, c] with an unknown id and step +1, b is
                                    // chosen; with b selected, +1 gives c, and a further +1 stays
                                    // at c.
                                    groupId = groupIds.get(CursorUtils.clamp(Math.max(0, groupIds.indexOf(selectedGroupId)) + step, 0, groupIds.size() - 1));
                                }
                                if (groupId != null) {
                                    // An empty group list leaves the selection alone.
                                    listViewModel.selectGroup(groupId, null);
                                }
                            }
                        } else if (listAction instanceof DigitEntry) {
                            int digit = ((DigitEntry) listAction).digit;
                            NumberEntry entry = listViewModel.numberEntry;
                            long currentTimeMillis = System.currentTimeMillis();
                            String text = entry.text;
                            // A digit outside 0–9 keeps the entry unchanged. At five digits the
                            // timestamp is refreshed but the digit is dropped, so steady typing
                            // keeps the window open.
                            if (digit >= 0 && digit < 10) {
                                // typed number expires after 1.5 s and holds at most five digits
                                if (text.length() > 0 && currentTimeMillis - entry.timestamp > 1500L) {
                                    text = "";
                                }
                                if (text.length() >= 5) {
                                    entry = new NumberEntry(currentTimeMillis, text);
                                } else {
                                    entry = new NumberEntry(currentTimeMillis, DigitText.append(text, digit));
                                }
                            }
                            listViewModel.numberEntry = entry;
                            Object current;
                            // Mirrors the entry text into the list state's numberInput with the
                            // same retry loop.
                            while (!listState.compareAndSet(current = listState.getValue(),
                                    ChannelListState.copy((ChannelListState) current, null, null, 0, null, null, listViewModel.numberEntry.text, 95))) {}
                            Job searchJob = listViewModel.searchJob;
                            if (searchJob != null) {
                                searchJob.cancel(null);
                            }
                            // Each digit cancels and relaunches the search on the list view
                            // model's scope, so the search restarts with every new digit.
                            listViewModel.searchJob = Coroutines.launch(listViewModel.scope, null, null, new ListSearchTask(listViewModel, null, (byte) 1), 3);
                        } else if (listAction.equals(clearKey)) {
                            // Clearing acts once per press: it drops the pending job, then
                            // restores the channel selection.
                            if (keyEvent.getRepeatCount() == 0) {
                                viewModel.clearPendingJob();
                                viewModel.restoreChannelSelection();
                            }
                        } else if (!listAction.equals(infoKey) && !listAction.equals(longPressKey) && !listAction.equals(backPressed)) {
                            ComposeDiagnostics.reportUnexpected();
                            return null;
                        }
                    }
                    // Every mapped non-back list action returns TRUE, even on key up or when the
                    // action changed nothing.
                    return Boolean.TRUE;
                }
            } else if (((PlayerUiState) uiState.getValue()).mode == quickMode) {
                boolean isCenterKey = KeyMapping.isNavigationKey(keyCode);
                ListBackKey listBackKey = ListBackKey.INSTANCE;
                ListCenterKey listCenterKey = ListCenterKey.INSTANCE;
                Object quickAction;
                if (isCenterKey) {
                    quickAction = listCenterKey;
                } else if (keyCode != 4 && keyCode != 111) {
                    if (keyCode == 21) {
                        quickAction = new ListColumnStep(isRtl ? 1 : -1);
                    } else if (keyCode == 22) {
                        quickAction = new ListColumnStep(isRtl ? -1 : 1);
                    } else if (keyCode == 19) {
                        quickAction = new ListChannelStep(-1);
                    } else if (keyCode == 20) {
                        quickAction = new ListChannelStep(1);
                    } else {
                        quickAction = null;
                    }
                } else {
                    quickAction = listBackKey;
                }
                if (quickAction != null && !quickAction.equals(listBackKey)) {
                    // Quick actions act on key down only; ups and all other events for mapped keys
                    // are still consumed.
                    if (isKeyDown) {
                        BannerGroup quickMenu = this.quickMenu;
                        List items;
                        if (quickMenu != null) {
                            items = quickMenu.items;
                        } else {
                            items = null;
                        }
                        if (items == null) {
                            // The empty-list fallback keeps the size and index arithmetic below
                            // valid when there is no menu.
                            items = OrderedListUtils.emptyList;
                        }
                        if (quickAction instanceof ListColumnStep) {
                            int step = ((ListColumnStep) quickAction).step;
                            int size = items.size();
                            // With no chips the column step changes nothing but is still consumed.
                            if (size > 0) {
                                Object current;
                                PlayerUiState state;
                                int target;
                                do {
                                    current = stateFlow.getValue();
                                    state = (PlayerUiState) current;
                                    KeyCodeProgression digitRange = KeyMapping.digitRange;
                                    int index = state.index;
                                    int last = size - 1;
                                    // The stored index can exceed the current chip count, so it is
                                    // first capped to the last chip. With 4 chips, index 7 and
                                    // step -1, min(7, 3) = 3 and then clamp(2, 0, 3) = 2.
                                    int min = Math.min(index, last);
                                    if (size <= 0) {
                                        target = -1;
                                    } else {
                                        if (min < 0) {
                                            min = 0;
                                        }
                                        target = CursorUtils.clamp(min + step, 0, last);
                                    }
                                } while (!stateFlow.compareAndSet(current,
                                        PlayerUiState.copy(state, null, null, null, null, false, false, null, null, null, null, 0.0,
                                        null, null, null, null, false, null, null, null, null, null, target, null, null,
                                        null, null, null, 0, null, 534773759)));
                            }
                        } else if (quickAction instanceof ListChannelStep) {
                            // Same channel step as the bare player's up/down.
                            viewModel.stepChannel(((ListChannelStep) quickAction).step);
                        } else if (quickAction.equals(listCenterKey)) {
                            if (keyEvent.getRepeatCount() == 0) {
                                // The chip is found through the same capped index as the column
                                // step; activation ignores autorepeat.
                                QuickChip actionItem = (QuickChip) ListUtils.getOrNull(Math.min(((PlayerUiState) uiState.getValue()).index, items.size() - 1), items);
                                if (actionItem != null) {
                                    TrackFilter filterState = (TrackFilter) ((PlayerUiState) uiState.getValue()).filterState;
                                    TrackOptions options;
                                    if (filterState != null) {
                                        options = filterState.options;
                                    } else {
                                        options = null;
                                    }
                                    QuickMenuResult result;
                                    // Chip ordinals 0, 1, 4, 5 and 6 first apply one shared state
                                    // copy before their own action. Ordinal 2 changes only the
                                    // view option, and ordinal 3 starts a track selection.
                                    switch (actionItem.item.ordinal()) {
                                        case 0: {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    PlayerUiState.copy((PlayerUiState) current, null, null, null, null, false, false, null,
                                                    null, null, null, 0.0, null, null, null, null, false, null,
                                                    null, null, null, null, 0, null, null, null, null, null, 0,
                                                    null, 535822335))) {}
                                            viewModel.setFilter(zk3.AUDIO);
                                            result = QuickMenuResult.NONE;
                                            break;
                                        }
                                        case 1: {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    PlayerUiState.copy((PlayerUiState) current, null, null, null, null, false, false, null,
                                                    null, null, null, 0.0, null, null, null, null, false, null,
                                                    null, null, null, null, 0, null, null, null, null, null, 0,
                                                    null, 535822335))) {}
                                            viewModel.setFilter(zk3.TEXT);
                                            result = QuickMenuResult.NONE;
                                            break;
                                        }
                                        case 2: {
                                            // cycle to the next playback format
                                            Object current;
                                            PlayerUiState state;
                                            int next;
                                            List entries;
                                            do {
                                                current = stateFlow.getValue();
                                                state = (PlayerUiState) current;
                                                KeyCodeProgression digitRange = KeyMapping.digitRange;
                                                VideoScale format = state.viewOption;
                                                // Taking the next ordinal modulo the entry count
                                                // wraps the last option to the first: with three
                                                // entries, ordinal 2 gives 3 % 3 = 0.
                                                next = format.ordinal() + 1;
                                                entries = VideoScale.getEntries();
                                            } while (!stateFlow.compareAndSet(current,
                                                    PlayerUiState.withViewOption(state, (VideoScale) entries.get(next % entries.size()))));
                                            result = QuickMenuResult.NONE;
                                            break;
                                        }
                                        case 3:
                                            // Track selection needs both the filter's options and
                                            // a live player; without either, nothing happens. It
                                            // is launched on the view model's scope, not
                                            // this.scope.
                                            if (options != null) {
                                                ExoPlayer player = ((ChannelProvider) vmProviders.provider).getPlayer();
                                                if (player == null) {
                                                    result = QuickMenuResult.NONE;
                                                    break;
                                                }
                                                Coroutines.launch(vmScope, null, null, new TrackSelectTask(viewModel, player, options, null), 3);
                                            }
                                            result = QuickMenuResult.NONE;
                                            break;
                                        case 4: {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    PlayerUiState.copy((PlayerUiState) current, null, null, null, null, false, false, null,
                                                    null, null, null, 0.0, null, null, null, null, false, null,
                                                    null, null, null, null, 0, null, null, null, null, null, 0,
                                                    null, 535822335))) {}
                                            result = QuickMenuResult.MULTI_VIEW;
                                            break;
                                        }
                                        case 5: {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    PlayerUiState.copy((PlayerUiState) current, null, null, null, null, false, false, null,
                                                    null, null, null, 0.0, null, null, null, null, false, null,
                                                    null, null, null, null, 0, null, null, null, null, null, 0,
                                                    null, 535822335))) {}
                                            result = QuickMenuResult.GUIDE;
                                            break;
                                        }
                                        case 6: {
                                            Object current;
                                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                                    PlayerUiState.copy((PlayerUiState) current, null, null, null, null, false, false, null,
                                                    null, null, null, 0.0, null, null, null, null, false, null,
                                                    null, null, null, null, 0, null, null, null, null, null, 0,
                                                    null, 535822335))) {}
                                            viewModel.restoreChannelSelection();
                                            result = QuickMenuResult.NONE;
                                            break;
                                        }
                                        default:
                                            ComposeDiagnostics.reportUnexpected();
                                            return null;
                                    }
                                    // Result ordinal 1 calls release(false) and hands the current
                                    // sourceId to onMultiView. Ordinal 2 calls release(true) and
                                    // then onGuide if present. Ordinal 0 does nothing more.
                                    int iOrdinal = result.ordinal();
                                    if (iOrdinal != 0) {
                                        if (iOrdinal != 1) {
                                            if (iOrdinal != 2) {
                                                ComposeDiagnostics.reportUnexpected();
                                                return null;
                                            }
                                            viewModel.release(true);
                                            nj1 onGuide = this.onGuide;
                                            if (onGuide != null) {
                                                onGuide.invoke();
                                            }
                                        } else {
                                            viewModel.release(false);
                                            onMultiView.a(((PlayerUiState) uiState.getValue()).sourceId);
                                        }
                                    }
                                }
                            }
                        } else if (!quickAction.equals(listBackKey)) {
                            ComposeDiagnostics.reportUnexpected();
                            return null;
                        }
                    }
                    return Boolean.TRUE;
                }
            } else if (!((PlayerUiState) uiState.getValue()).isBusy && ((PlayerUiState) uiState.getValue()).mode == null) {
                KeyCodeProgression digitRange = KeyMapping.digitRange;
                boolean isCenterKey = KeyMapping.isNavigationKey(keyCode);
                CenterKey centerKey = CenterKey.INSTANCE;
                FocusRight focusRight = FocusRight.INSTANCE;
                FocusLeft focusLeft = FocusLeft.INSTANCE;
                Object mainAction;
                if (isCenterKey) {
                    // Up/down step channels, right opens the QUICK menu and left the LIST browser
                    // (swapped under RTL), and navigation keys show the controls; other keys map
                    // to null and fall through.
                    mainAction = centerKey;
                } else if (keyCode == 19) {
                    mainAction = new ChannelStep(-1);
                } else if (keyCode == 20) {
                    mainAction = new ChannelStep(1);
                } else if (keyCode == 22) {
                    if (isRtl) {
                        mainAction = focusLeft;
                    } else {
                        mainAction = focusRight;
                    }
                } else if (keyCode != 21) {
                    mainAction = null;
                } else if (!isRtl) {
                    mainAction = focusLeft;
                } else {
                    mainAction = focusRight;
                }
                if (mainAction != null) {
                    // Channel steps repeat while the key is held; the other actions fire once per
                    // press.
                    if (isKeyDown && (keyEvent.getRepeatCount() == 0 || mainAction instanceof ChannelStep)) {
                        if (mainAction instanceof ChannelStep) {
                            viewModel.stepChannel(((ChannelStep) mainAction).step);
                        } else if (mainAction.equals(focusLeft)) {
                            // The browser needs a repository. Without one on this.providerHolder,
                            // the left key only shows the controls. The repository actually used
                            // is read again from the view model's holder, and its null check
                            // repeats on that holder.
                            if (((ChannelProvider) this.providerHolder.provider).repository != null) {
                                // The long-press job is cancelled and pressed cleared, so a press
                                // begun earlier finds no tracked press at its release and does
                                // nothing.
                                Job job = longPressState.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                longPressState.pressed = false;
                                MutableStateFlow listViewModelState = viewModel.pagedSearchViewModelState;
                                Navigator repository = ((ChannelProvider) vmProviders.provider).repository;
                                if (repository != null) {
                                    Job refreshJob = viewModel.refreshJob;
                                    if (refreshJob != null) {
                                        refreshJob.cancel(null);
                                    }
                                    // The old list view model is told to cancelJobs before a fresh
                                    // one, bound to the repository and vmScope, replaces it.
                                    PagedSearchViewModel previous = (PagedSearchViewModel) listViewModelState.getValue();
                                    if (previous != null) {
                                        previous.cancelJobs();
                                    }
                                    listViewModelState.setValue(new PagedSearchViewModel(repository, vmScope, new StringFlowProvider(viewModel, (byte) 6), new StringFlowProvider(viewModel, (byte) 7)));
                                    Object current;
                                    PlayerUiState state;
                                    do {
                                        current = stateFlow.getValue();
                                        state = (PlayerUiState) current;
                                    } while (!stateFlow.compareAndSet(current,
                                            PlayerUiState.copy(state, null, null, null, null, false, false, null, null, null, null, 0.0,
                                            null, null, null, null, false, null, null, null, null, listMode, 0, null, null,
                                            null, null, null, 0, null, 535822239)));
                                }
                            } else {
                                viewModel.showControls();
                            }
                        } else if (mainAction.equals(focusRight)) {
                            // The refresh job is cancelled, then the retry loop sets the QUICK
                            // mode with the BANNER overlay.
                            Job refreshJob = viewModel.refreshJob;
                            if (refreshJob != null) {
                                refreshJob.cancel(null);
                            }
                            Object current;
                            PlayerUiState state;
                            do {
                                current = stateFlow.getValue();
                                state = (PlayerUiState) current;
                            } while (!stateFlow.compareAndSet(current,
                                    PlayerUiState.copy(state, null, null, null, null, true, false, null, null, null, null, 0.0, null,
                                    null, null, null, false, null, null, null, bannerOverlay, quickMode, 0, null, null, null, null, null,
                                    0, null, 533200879)));
                        } else {
                            if (!mainAction.equals(centerKey)) {
                                ComposeDiagnostics.reportUnexpected();
                                return null;
                            }
                            // The latch is set so that the release and repeats of this press are
                            // swallowed at the top of a.
                            centerKeyHeld.setValue(Boolean.TRUE);
                            viewModel.showControls();
                        }
                    }
                    return Boolean.TRUE;
                }
            }
        }
        // Read as: the code is neither 185 nor 41, or the controls are hidden, or a channel list
        // has focus, or a selection is pending. Any one of these delegates the event, and every
        // back key ends up here.
        if (keyCode != 185 && keyCode != 41 || !((PlayerUiState) uiState.getValue()).controlsShown || channelListFocusTarget != null || ((PlayerUiState) uiState.getValue()).pendingSelection != null) {
            return MediaUtils.handleKeyEvent(keyEvent, (PlayerUiState) uiState.getValue(), channelListFocusTarget != null, viewModel);
        }
        // PROG_YELLOW (185) or M (41) with the controls shown acts on the first key down only, yet
        // every event for these keys returns TRUE.
        if (AppUtils2.toKeyPressType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
            viewModel.release(false);
            onMultiView.a(((PlayerUiState) uiState.getValue()).sourceId);
        }
        return Boolean.TRUE;
    }
}
