package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** The settings screen's names for Arrangement.Top and StateFlow.collectAsState(). */
public final class ComposeDefaults {
    /** Children stacked from the top (Arrangement.Top). */
    public static final VerticalArrangement top = ChannelFactory.top;

    private ComposeDefaults() {
    }

    /** StateFlow.collectAsState(). */
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return ComposeRuntime.collectAsState(flow, composer, changed);
    }
}
