package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The settings screen's names for rememberScrollState and the scroll modifiers (ScrollModifiers). */
public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ComposeCalls.rememberScrollState(composer);
    }

    /** Scrolls modifier's content by state; enabled lets the user scroll, vertical picks the axis. */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return ScrollModifiers.scroll(modifier, state, enabled, vertical);
    }
}
