package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Guards the buttons of a screen against repeated presses: an action wrapped here runs at most
 * once within minIntervalMs of the last one that ran (a held remote key repeats its click), so a
 * retry or a switch is not started twice.
 */
public final class ActionWrapper {
    public final long minIntervalMs;
    private long lastRunAt = Long.MIN_VALUE;

    public ActionWrapper(long minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    public ActionWrapper() {
        this(600L);
    }

    /** The click action that runs action through this guard. */
    public final BoundAction wrap(Function0 action) {
        return new BoundAction(this, action, (byte) 0);
    }

    /** Runs action unless another wrapped action ran less than minIntervalMs ago. */
    public final synchronized boolean run(Function0 action) {
        long now = System.nanoTime() / 1000000L;
        if (lastRunAt != Long.MIN_VALUE && now - lastRunAt < minIntervalMs) {
            return false;
        }
        lastRunAt = now;
        action.invoke();
        return true;
    }
}
