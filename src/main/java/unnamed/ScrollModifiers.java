package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Scrolling and test tags under the detail screens' names. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** Scrolls modifier's content by state, vertically or horizontally; disabled when not enabled. */
    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, enabled, null, false)
                : ScrollKt.horizontalScroll(modifier, state, enabled, null, false);
    }

    public static Modifier tagged(Modifier modifier, String tag) {
        return ComposeUtils.testTag(modifier, tag);
    }
}
