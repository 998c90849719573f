/*
 * Handles one configured key for a live channel list. On a matching key event of press type 2, it
 * either commits a pending preview item or relaunches the channel job at the selected channel's
 * index within the selected category. It returns TRUE when the event is consumed and FALSE
 * otherwise, so other keys pass through. The GroupChooser carries the shared state: its loading
 * flag, pendingItemId, job and channel cache.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.Job;

public final class KeyPressHandler implements ValueFunction {
    public final int keyCode;
    public final ValueProvider valueProvider;
    public final FocusRequester focusHandle;
    public final GroupChooser focusState;
    public final LazyListState scope;
    public final LiveViewModel viewModel;
    public final MutableState replayScope;
    public final TuneTask screenConfig;

    public KeyPressHandler(int keyCode, ValueProvider valueProvider, FocusRequester focusHandle, GroupChooser channelItemFocusState, LazyListState scope, LiveViewModel liveTvState, MutableState replayScope, TuneTask screenConfig) {
        this.keyCode = keyCode;
        this.focusState = channelItemFocusState;
        this.viewModel = liveTvState;
        this.screenConfig = screenConfig;
        this.valueProvider = valueProvider;
        this.scope = scope;
        this.replayScope = replayScope;
        this.focusHandle = focusHandle;
    }

    @Override
    public final Object apply(Object t) {
        KeyEvent nativeKeyEvent = ((KeyEventWrapper) t).nativeKeyEvent;
        nativeKeyEvent.getClass();
        // Both checks must hold: AppUtils2 must report press type 2 and the key code must equal
        // the configured one. Anything else returns FALSE with no changes.
        if (AppUtils2.toKeyPressType(nativeKeyEvent) == 2 && nativeKeyEvent.getKeyCode() == this.keyCode) {
            GroupChooser state = this.focusState;
            // While the chooser is loading, the key is still consumed (TRUE), but nothing else
            // happens.
            if (!(Boolean) state.loading.getValue()) {
                String previewKey = state.pendingItemId;
                Integer activeCategoryItemIdx = null;
                // With no pending item, the method looks for an index to relaunch from. A missing
                // or empty selected category returns FALSE, so the key is not consumed.
                if (previewKey == null) {
                    LiveViewModel viewModel = this.viewModel;

                    ChannelGroup uiState = viewModel.findSelectedCategory();
                    int fallbackIdx = 0;
                    if ((uiState != null ? uiState.channelIds.length : 0) == 0) {
                        return Boolean.FALSE;
                    }
                    Number num = viewModel.getSelectedChannelId();
                    if (num != null) {
                        int selectedId = num.intValue();
                        ChannelGroup selectedCategory = viewModel.findSelectedCategory();
                        int[] categoryIds;
                        int idx;
                        // The index is -1 when the category or its id array is null. Any negative
                        // index is dropped, so the relaunch falls back to index 0. Example: a
                        // selected id that is not found gives a negative index, and the relaunch
                        // uses 0.
                        if (selectedCategory != null && (categoryIds = selectedCategory.channelIds) != null) {
                            idx = ListUtils.indexOf(selectedId, categoryIds);
                        } else {
                            idx = -1;
                        }
                        Integer it = idx;
                        if (idx >= 0) {
                            activeCategoryItemIdx = it;
                        }
                    }
                    LiveTvUi.relaunchChannelJob(activeCategoryItemIdx != null ? activeCategoryItemIdx.intValue() : fallbackIdx,
                            this.valueProvider, this.focusHandle, state, this.scope, viewModel, this.replayScope, this.screenConfig);
                    return Boolean.TRUE;
                }
                // On the pending-preview path, the method cancels any running job and clears both
                // it and the pending id, so the next press takes the relaunch path instead. It
                // then selects previewKey in the channel cache and marks the chooser active.
                Job job = state.job;
                if (job != null) {
                    job.cancel(null);
                }
                state.job = null;
                state.pendingItemId = null;
                state.channelCache.select(previewKey);
                state.setActive(true);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
