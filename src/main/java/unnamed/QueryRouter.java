package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Hands typed search text on to the screen that runs the search (CallbackAdapter type 8). */
public final class QueryRouter {
    public final QuerySink sink = new QuerySink();

    /** The last text submitted, which the search screen collects. */
    public static final class QuerySink {
        public final MutableStateFlow query = StateFlowKt.MutableStateFlow("");

        public void submit(String text) {
            query.setValue(text);
        }
    }
}
