/*
 * Collects a flow by writing each emitted value into a Compose MutableState. Both kind branches do
 * the same thing, so kind does not change the behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SetValueAction implements FlowCollector {
    public final byte kind;
    public final MutableState target;

    public SetValueAction(MutableState event, byte b) {
        this.kind = b;
        this.target = event;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.target.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
