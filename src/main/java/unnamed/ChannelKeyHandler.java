/*
 * Handles a wrapped key event for the live channel list, where page and channel keys step the
 * selection one channel up or down within the current group and wrap around at the ends. Any key
 * in either ChannelPlaylistUtils set first stamps lastTimestamp and feeds the debouncer. On the
 * press of a direction key it cancels the pending content job, installs a new PageLock, clears a
 * non-empty message and picks a target index. It then hands that index, with the captured UI
 * objects, to LiveTvUi.relaunchChannelJob. The boolean result tells the caller whether the key was
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The fields are set once and passed on unchanged to relaunchChannelJob in invoke.
 */
public final class ChannelKeyHandler implements Function1 {
    public final LiveViewModel viewModel;
    public final TuneTask args;
    public final GroupChooser navigator;
    public final ValueProvider provider;
    public final LazyListState visibleRange;
    public final MutableState flag;
    public final FocusRequester focusRequester;

    public ChannelKeyHandler(
        LiveViewModel viewModel,
        TuneTask args,
        GroupChooser navigator,
        ValueProvider provider,
        LazyListState visibleRange,
        MutableState flag,
        FocusRequester focusRequester
    ) {
        this.viewModel = viewModel;
        this.args = args;
        this.navigator = navigator;
        this.provider = provider;
        this.visibleRange = visibleRange;
        this.flag = flag;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object value) {
        KeyEventWrapper w = (KeyEventWrapper) value;

        KeyEvent k = w.nativeKeyEvent;
        int keyCode = k.getKeyCode();

        // isKeyDown is true only when AppUtils2.toKeyPressType returns 2; every other type is
        // handled as a release.
        boolean isKeyDown = AppUtils2.toKeyPressType(k) == 2;

        // Channel keys record the time of the press and its key-down state
        if (ChannelPlaylistUtils.SPECIAL_CHANNEL_IDS.contains(keyCode) || ChannelPlaylistUtils.RANGE_CHANNEL_IDS.contains(keyCode)) {
            this.viewModel.lastTimestamp = System.currentTimeMillis();
            this.viewModel.debouncer.handle(isKeyDown);
        }

        // PAGE_UP and CHANNEL_UP give +1, PAGE_DOWN and CHANNEL_DOWN give -1, and any other key
        // leaves 0.
        int direction = 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_PAGE_UP:
                direction = 1;
                break;

            case KeyEvent.KEYCODE_PAGE_DOWN:
                direction = -1;
                break;

            case KeyEvent.KEYCODE_CHANNEL_UP:
                direction = 1;
                break;

            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                direction = -1;
                break;
        }

        // If not a direction key, return false
        if (direction == 0) return false;

        // The release of a direction key is consumed but changes nothing, so only the press moves
        // the selection.
        if (!isKeyDown) return true;

        ChannelGroup group = this.viewModel.currentGroup();
        int count = group != null ? group.channels.length : 0;

        // A missing group or an empty one also consumes the key without moving.
        if (count == 0) return true;

        LiveViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.stateHolder;
        Job pendingJob = viewModel.contentFlow;
        // The old content job is cancelled and the lock replaced before relaunchChannelJob starts
        // the new one.
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        viewModel.mutex = new PageLock();
        // The message is cleared with a compare-and-set loop: if another writer changes the state
        // between the read and the set, the copy is rebuilt from the newer value, so that writer's
        // fields survive.
        if (((LiveState) state.getValue()).getMessage().length() > 0) {
            Object current;
            // retries until the state update succeeds
            while (!state.compareAndSet(current = state.getValue(), LiveState.copy((LiveState) current, null, null, null, 0, null, null, false, null, null, null, null, null, null, null, null, "", 0, false, 229375))) {}
        }

        int targetIndex = -1; // Default value

        Set channelIds = ChannelPlaylistUtils.SPECIAL_CHANNEL_IDS;

        TuneTask args = this.args;
        Integer channelId = args.channelIndex;
        Integer localIndex = viewModel.getUiState().getValue().getChannelPosition();

        // args.channelIndex wins when it lies in [0, count), then the UI state's channel position,
        // else the first channel going up or the last going down; floorMod wraps, so with count 5
        // index 4 up gives 0 and index 0 down gives 4.
        if (count > 0) {
            if (channelId != null) {
                int val = channelId.intValue();
                if (val < 0 || val >= count) {
                    channelId = null;
                }
            }

            if (channelId != null) {
                int currentIndex = channelId;
                targetIndex = Math.floorMod(currentIndex + direction, count);
            } else {
                if (localIndex != null) {
                    int val = localIndex.intValue();
                    if (val < 0 || val >= count) {
                        localIndex = null;
                    }
                }

                if (localIndex != null) {
                    int currentIndex = localIndex;
                    targetIndex = Math.floorMod(currentIndex + direction, count);
                } else {
                    targetIndex = direction > 0 ? 0 : count - 1;
                }
            }
        } else {
            targetIndex = -1;
        }

        LiveTvUi.relaunchChannelJob(targetIndex, this.provider, this.focusRequester, this.navigator, this.visibleRange, viewModel, this.flag, args);
        return true;
    }
}
