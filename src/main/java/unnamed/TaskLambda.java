package unnamed;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

/**
 * Player work launched from the screen; kind 11, the only body so far, opens the current item
 * again, but only while the state still shows the source it was asked for. Kind 6 is
 * collectAsState's producer: it collects flow into the produceState scope's value, within context
 * unless that is empty.
 */
public final class TaskLambda implements Function2 {
    public final PlaybackViewModel model;
    public final String source;
    public final byte kind;
    public final CoroutineContext context;
    public final Flow flow;

    public TaskLambda(final PlaybackViewModel model, final String source, final Continuation completion, final byte kind) {
        this.model = model;
        this.source = source;
        this.kind = kind;
        this.context = null;
        this.flow = null;
    }

    public TaskLambda(final CoroutineContext context, final Flow flow, final Continuation completion, final byte kind) {
        this.model = null;
        this.source = null;
        this.kind = kind;
        this.context = context;
        this.flow = flow;
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        if (kind == 6) {
            final ProduceStateScope state = (ProduceStateScope) scope;
            final FlowCollector collector = (value, c) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            if (context == EmptyCoroutineContext.INSTANCE) {
                return flow.collect(collector, (Continuation) continuation);
            }
            return BuildersKt.withContext(context, (Function2) (s, c) -> flow.collect(collector, (Continuation) c), (Continuation) continuation);
        }
        final Interval item = model.current;
        final String shown = CommonUtils.stringOf(((PlayerUiState) model.uiState.getValue()).sourceId);
        if (item != null && source.equals(shown)) {
            model.loadMedia(item);
        }
        return Unit.INSTANCE;
    }
}
