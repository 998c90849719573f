package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange by kind. Kind 8 (the curation screen's group filter) writes the
 * typed text into the query state.
 */
public final class QueryChangeHandler implements Function1 {
    public final MutableState state;
    public final byte kind;

    public QueryChangeHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        text.getClass();
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
