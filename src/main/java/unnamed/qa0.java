package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The curation screen's search field content (kind 0), bound to the query state. */
public final class qa0 implements Function2 {
    public final MutableState query;
    public final byte kind;

    public qa0(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !c.getSkipping()) {
            CurationWidgets.groupSearchField(query, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
