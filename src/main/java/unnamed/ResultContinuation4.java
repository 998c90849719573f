/*
 * Continuation frame for ReminderScheduler.syncOnStart. On resumption it stores the result, sets
 * the sign bit of label to mark the frame as resumed, and re-enters syncOnStart with itself.
 */
package unnamed;

public final class ResultContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public final ReminderScheduler owner;

    public ResultContinuation4(ReminderScheduler reminderScheduler4, Continuation2 continuation2) {
        super(continuation2);
        this.owner = reminderScheduler4;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncOnStart(this);
    }
}
