package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

/**
 * The curation screen's group filter field in its line's row (kind 0): the
 * GroupFilterContent, handed the runtime's composer as the ComposeScope it draws with.
 */
public final class qa0 implements Function3 {
    public final MutableState query;
    public final byte kind;

    public qa0(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new GroupFilterContent(query, kind).invoke(scope, ComposeScope.of(composer), changed);
    }
}
