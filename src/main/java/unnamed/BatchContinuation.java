/*
 * Continuation object for DailyDataBuilder.buildDailyData that keeps the call's locals in its
 * public fields across a suspension. On resumption it records the resumed value and re-enters
 * buildDailyData with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

public final class BatchContinuation extends Continuation2 {
    public ArrayList first;

    public PlayerState scope;

    public Cursor2 cursor;

    public ArrayList second;

    public List items;

    public int[] indices;

    public Object pending;

    public final DailyDataBuilder machine;

    public int flags;

    public Object value;

    public BatchContinuation(DailyDataBuilder store, Continuation continuation) {
        super(continuation);
        this.machine = store;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Sets the sign bit of flags before re-entering, with a null first argument, so the call
        // runs from this continuation's saved state.
        this.flags |= Integer.MIN_VALUE;
        return this.machine.buildDailyData(null, this);
    }
}
