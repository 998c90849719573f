package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The live screen's top-level functions (LiveTvUi.kt, compiled as LiveTvUiKt) under the name the
 * Java parts call them by. Those parts hold the coroutine scope as a ValueProvider of its context;
 * a scope over that context launches into the same job.
 */
public final class LiveTvUi {
    /** The shared tick source used when no LocalLiveClock is provided. */
    public static final MutableStateFlow defaultLocalState = LiveTvUiKt.getDefaultLocalState();

    private LiveTvUi() {
    }

    public static void relaunchChannelJob(int index, ValueProvider scope, FocusRequester focusRequester,
            GroupChooser groupChooser, LazyListState listState, LiveViewModel viewModel, MutableState pendingFocus,
            TuneTask tuneTask) {
        LiveTvUiKt.relaunchChannelJob(index, scopeOf(scope), focusRequester, groupChooser, listState, viewModel,
                pendingFocus, tuneTask);
    }

    /**
     * autoAdvanceChannel. A ContinuationState3 passed as the continuation holds the call's locals:
     * on a first call they are saved in it; on its resumption (label flagged with MIN_VALUE) the
     * call goes on from them: after the wait (label 1) a non-null result tunes the index, before
     * it (label 0) the call starts again.
     */
    public static Object autoAdvanceChannel(LiveViewModel viewModel, GroupChooser groupChooser, TuneTask tuneTask,
            ValueProvider scope, LazyListState listState, MutableState pendingFocus, FocusRequester focusRequester,
            int index, Continuation completion) {
        if (completion instanceof ContinuationState3) {
            ContinuationState3 state = (ContinuationState3) completion;
            if ((state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(state.result);
                if (state.label == 1) {
                    state.label = 2;
                    if (state.result != null) {
                        relaunchChannelJob(state.index, state.coroutineScope, state.config, state.listener,
                                state.reader, state.session, state.flow, state.channel);
                    }
                    return Unit.INSTANCE;
                }
            } else {
                state.session = viewModel;
                state.listener = groupChooser;
                state.channel = tuneTask;
                state.coroutineScope = scope;
                state.reader = listState;
                state.flow = pendingFocus;
                state.config = focusRequester;
                state.index = index;
            }
            state.label = 1;
            return LiveTvUiKt.autoAdvanceChannel(state.session, state.listener, state.channel,
                    scopeOf(state.coroutineScope), state.reader, state.flow, state.config, state.index,
                    state.getCompletion());
        }
        return LiveTvUiKt.autoAdvanceChannel(viewModel, groupChooser, tuneTask, scopeOf(scope), listState,
                pendingFocus, focusRequester, index, completion);
    }

    public static void ChannelDetails(ChannelInfo channel, Integer number, LiveState state, PlayingChannel nowPlaying,
            PlayerState2 playback, PlaybackController2 engine, boolean isLocked, GuideSnapshot epgStatus, long now,
            Composer composer, int changed) {
        LiveTvUiKt.ChannelDetails(channel, number, state, nowPlaying, playback, engine, isLocked, epgStatus, now,
                composer, changed);
    }

    static CoroutineScope scopeOf(ValueProvider provider) {
        if (provider instanceof CoroutineScope) {
            return (CoroutineScope) provider;
        }
        return CoroutineScopeKt.CoroutineScope(provider.getValue());
    }
}
