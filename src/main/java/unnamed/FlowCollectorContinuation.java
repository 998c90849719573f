/*
 * Holds the suspended state of MediaRepository.buildChannelPairs between resumptions; the fields
 * keep its working values, and label records where to continue.
 */
package unnamed;

import java.util.Map;

public final class FlowCollectorContinuation extends Continuation2 {
    public PlayerSnapshot snapshot;
    public Map map;
    public long spanStart;
    public long spanEnd;
    public Object result;
    public int label;
    public final MediaRepository owner;

    public FlowCollectorContinuation(MediaRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The high bit of label is set before this object is passed back into buildChannelPairs,
        // marking the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildChannelPairs(null, 0L, this);
    }
}
