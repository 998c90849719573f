/*
 * Continuation object for PlaybackViewModel.resolveChannelIndex that keeps its locals across a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of state, and re-enters
 * resolveChannelIndex with null and 0 arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends Continuation2 {
    public String key;

    public PlayerState scope;

    public Integer number;

    public final PlaybackViewModel machine;

    public int index;

    public int state;

    public Object result;

    public ResultContinuation5(PlaybackViewModel ecosystem, Continuation continuation) {
        super(continuation);
        this.machine = ecosystem;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.machine.resolveChannelIndex(null, 0, null, this);
    }
}
