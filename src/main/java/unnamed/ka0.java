/*
 * Holds one group row's arguments as fields, which are set once in the constructor and passed on
 * unchanged. When Compose invokes it as a RowScope content lambda, it either draws the row through
 * CurationWidgets.groupRowContent or skips the row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of one group row on the curation screen (CurationWidgets.groupRowContent). */
public final class ka0 implements Function3 {
    public final String name;
    public final boolean keepMode;
    public final boolean chosen;
    public final Function3 trailing;
    public final pj1 onUpdate;
    public final ChannelPrefs filter;

    public ka0(String name, boolean keepMode, boolean chosen, Function3 trailing, pj1 onUpdate, ChannelPrefs filter) {
        this.name = name;
        this.keepMode = keepMode;
        this.chosen = chosen;
        this.trailing = trailing;
        this.onUpdate = onUpdate;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The row is skipped only when changed & 0x11 is 16 (low bit clear, bit 4 set) and the
        // composer reports skipping. For example, changed 16 while skipping skips the row, and
        // changed 17 always draws it.
        if (((Integer) changed & 0x11) != 16 || !c.getSkipping()) {
            // The callee receives 0 as its own changed mask, whatever this lambda was given.
            CurationWidgets.groupRowContent((RowScope) scope, name, keepMode, chosen, trailing, onUpdate, filter, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
