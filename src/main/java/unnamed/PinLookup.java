package unnamed;

import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Reads the node's pinnable container (kind 12) into ref as a PinHandle; run inside the node's
 * observeReads, so a change of the container reaches onObservedReadsChanged.
 */
public final class PinLookup implements Function0<Unit> {
    private final ObjectRef ref;
    private final FocusableNode node;
    public final byte kind;

    public PinLookup(ObjectRef ref, FocusableNode node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ref.element = PinHandle.of(CompositionLocalConsumerModifierNodeKt.currentValueOf(node,
                PinnableContainerKt.getLocalPinnableContainer()));
        return Unit.INSTANCE;
    }
}
