package unnamed;

import kotlin.jvm.functions.Function0;

/** A scroll node's axis range getters: kind 0 the current value, kind 1 the max value. */
public final class ScrollValueGetter implements Function0<Float> {
    public final ScrollableLayoutModifier node;
    public final byte kind;

    public ScrollValueGetter(ScrollableLayoutModifier node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        ScrollPosition state = this.node.state;
        return (float) (this.kind == 0 ? state.value.getInt() : state.maxValue.getInt());
    }
}
