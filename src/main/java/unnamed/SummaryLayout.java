package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Reruns DetailComponents.renderSummaryRows with the section and the caller's changed bits. */
public final class SummaryLayout implements Callback2 {
    public final InfoSection section;
    public final int changed;
    public final byte kind;

    public SummaryLayout(InfoSection section, int changed, byte kind) {
        this.section = section;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        DetailComponents.renderSummaryRows(section, xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
