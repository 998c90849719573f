/*
 * Holds every argument of one CardComponents.Section call so that the call can be replayed with
 * the same values when its Compose scope restarts. The constructor captures the arguments along
 * with the change and default bit masks. invoke takes the Composer as its first argument, ignores
 * the second, calls Section again and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CardComponents.Section with the arguments it was called with (kind 0 after an empty
 * row, 1 after a drawn one).
 */
public final class GroupRestart implements Function2 {
    public final SectionState state;
    public final String subtitle;
    public final List items;
    public final Function2 onItemClick;
    public final Function1 onItemFocused;
    public final Integer initialFocus;
    public final Function1 onInitialFocus;
    public final boolean autoFocus;
    public final FocusRequester focusRequester;
    public final Function2 onItemLongClick;
    public final boolean preferWide;
    public final boolean compact;
    /**
     * Change flags for the first word of Section's parameters. invoke ORs in 1 before passing them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Change flags for the parameters that do not fit in the first word. They are passed through
     * updateChangedFlags with no extra bits.
     */
    public final int changed1;
    /**
     * Bit mask of the parameters whose defaults Section fills in itself. It is passed back
     * unchanged.
     */
    public final int defaults;
    public final byte kind;

    public GroupRestart(SectionState state, String subtitle, List items, Function2 onItemClick, Function1 onItemFocused,
            Integer initialFocus, Function1 onInitialFocus, boolean autoFocus, FocusRequester focusRequester,
            Function2 onItemLongClick, boolean preferWide, boolean compact, int changed, int changed1, int defaults, byte kind) {
        this.state = state;
        this.subtitle = subtitle;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemFocused = onItemFocused;
        this.initialFocus = initialFocus;
        this.onInitialFocus = onInitialFocus;
        this.autoFocus = autoFocus;
        this.focusRequester = focusRequester;
        this.onItemLongClick = onItemLongClick;
        this.preferWide = preferWide;
        this.compact = compact;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as an untyped Object and is cast here. ORing 1 into the first flag
        // word follows the Compose runtime's convention for a restarted call.
        CardComponents.Section(state, subtitle, items, onItemClick, onItemFocused, initialFocus, onInitialFocus, autoFocus,
                focusRequester, onItemLongClick, preferWide, compact, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
