package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two steps of collecting a text context menu. Built from a FilterHolder (kind 5) it runs a
 * node's builder on that holder. Built from that step and a filter sink it is the visit of one
 * ancestor node: an items node goes to the builder step, a filter node to the sink, and the
 * walk always goes on.
 */
public final class FilterAdapter implements Function1 {
    public final byte kind;
    public final FilterHolder holder;
    public final Function1 builderBlock;
    public final Function1 filterBlock;

    public FilterAdapter(FilterHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.builderBlock = null;
        this.filterBlock = null;
    }

    public FilterAdapter(Function1 builderBlock, Function1 filterBlock) {
        this.kind = 0;
        this.holder = null;
        this.builderBlock = builderBlock;
        this.filterBlock = filterBlock;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 5) {
            ((Function1) value).invoke(this.holder);
            return Unit.INSTANCE;
        }
        if (value instanceof ContextMenuItemsNode) {
            this.builderBlock.invoke(((ContextMenuItemsNode) value).builder);
        } else if (value instanceof ContextMenuFilterNode) {
            this.filterBlock.invoke(((ContextMenuFilterNode) value).filter);
        } else {
            throw new IllegalStateException("The context menu traverse key must only be attached to its item and filter nodes.");
        }
        return Boolean.TRUE;
    }
}
