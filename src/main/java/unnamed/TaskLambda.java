package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Player work launched from the screen; kind 11, the only body so far, opens the current item
 * again, but only while the state still shows the source it was asked for.
 */
public final class TaskLambda implements Function2 {
    public final PlaybackViewModel model;
    public final String source;
    public final byte kind;

    public TaskLambda(final PlaybackViewModel model, final String source, final Continuation completion, final byte kind) {
        this.model = model;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        final Interval item = model.current;
        final String shown = CommonUtils.stringOf(((PlayerUiState) model.uiState.getValue()).sourceId);
        if (item != null && source.equals(shown)) {
            model.loadMedia(item);
        }
        return Unit.INSTANCE;
    }
}
