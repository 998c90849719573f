package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * MediaUtils' two static content lambdas (defaultContent kind 0, secondaryContent kind 5). Both
 * are slot contents that draw nothing of their own: they stand in where a slot has no content.
 */
public final class xf0 implements dk1 {
    public final byte kind;

    public xf0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
