package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The guide screen's layout helpers: the default arrangements, drawing behind, border, focus
 * group and a flow's value as composition state.
 */
public final class LayoutKit {
    public static final Arrangement.Horizontal ROW_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical COLUMN_TOP = Arrangement.INSTANCE.getTop();
    /** A programme block's text lines, one under the other from the top. */
    public static final Arrangement.Vertical STACKED = Arrangement.INSTANCE.getTop();

    private LayoutKit() {
    }

    /** Draws behind the content: draw gets the DrawScope. */
    public static Modifier drawBehind(Modifier modifier, Callback1 draw) {
        return DrawModifierKt.drawBehind(modifier, scope -> {
            draw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    public static Modifier focusGroup(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /** The flow's value as state read by the composition (StateFlow.collectAsState). */
    public static StateBox collectAsState(StateFlow flow, Composer composer, int changed) {
        State state = SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
        return StateBox.of(state);
    }
}
