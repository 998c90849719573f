/*
 * Builds a one-line composition trace for the group an anchor points at. It walks from that group
 * through each parent in a SlotWriter and stops when the index turns negative.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import kotlin.jvm.functions.Function0;

/**
 * The composition trace of the group at anchor (kind 9): its group keys from the group up to the
 * root of the slot table, as one line.
 */
public final class TraceAppender implements Function0 {
    private final TraceContext context;
    private final SlotWriter writer;
    private final Anchor anchor;
    private final byte kind;

    public TraceAppender(TraceContext context, SlotWriter writer, Anchor anchor, byte kind) {
        this.context = context;
        this.writer = writer;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StringBuilder trace = new StringBuilder("Composition trace");
        // The label is optional; without a context or a label, the header stays "Composition
        // trace:".
        if (context != null && context.label != null) {
            trace.append(" of ").append(context.label);
        }
        trace.append(':');
        // A removed group's anchor is no longer valid, so the trace ends at the header with a note
        // instead of walking.
        if (!anchor.getValid()) {
            return trace.append(" (group removed)").toString();
        }
        int group = writer.anchorIndex(anchor);
        // Suppose group 7's parent is 2 and group 2's parent is 0, whose parent is negative. The
        // trace then gets three " <- key" parts, innermost first.
        while (group >= 0) {
            trace.append(" <- ").append(writer.groupKey(group));
            Object objectKey = writer.groupObjectKey(group);
            // A bracketed object key is added only to groups that have one.
            if (objectKey != null) {
                trace.append('[').append(objectKey).append(']');
            }
            group = writer.parent(group);
        }
        return trace.toString();
    }
}
