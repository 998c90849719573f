/*
 * Holds the arguments of one title-and-subtitle call so that, when its recompose scope is
 * invalidated, invoke can call the same composable again with them and with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Kind 1 reruns DetailComponents.renderTitleSubtitle with the title, subtitle and changed bits. */
public final class TextPairRestart implements Callback2 {
    public final byte kind;
    public final int changed;
    public final String title;
    public final String subtitle;

    public TextPairRestart(byte kind, int changed, String title, String subtitle) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // Bit 1 is set on the saved changed flags before updateChangedFlags adjusts them for this
        // rerun; the changedBits argument is not read.
        DetailComponents.renderTitleSubtitle(title, subtitle, xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
