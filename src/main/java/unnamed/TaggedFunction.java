package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** The save halves of the state savers (scope, value) -> saveable list, chosen by kind. */
public final class TaggedFunction implements Function2 {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            default: {
                // Kind 20: a split state as its start size and whether it runs vertically.
                DraggableSplitState state = (DraggableSplitState) value;
                return CollectionsKt.listOf(state.startSize.getValue(), state.state.getValue() == Orientation.Vertical);
            }
        }
    }
}
