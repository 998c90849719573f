/*
 * Stores one MessageLines call's label and flags so the Compose runtime can repeat the call in the
 * composer it passes; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts PlaylistScreensKt.MessageLines (kind 1) with its label and the caller's flags. */
public final class SectionRecompose implements Function2 {
    public final byte kind;
    public final int changed;
    public final NoticeLines label;

    public SectionRecompose(byte kind, int changed, NoticeLines label) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 forces the repeat to run rather than skip.
        PlaylistScreensKt.MessageLines(label, ComposeScope.of(composer), ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
