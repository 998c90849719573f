package unnamed;

/** Whether a failed load is tried again, after how long, and why. */
public final class RetryDecision {
    public final boolean retry;
    public final Long delayMs;
    public final RetryKind kind;

    public RetryDecision(boolean retry, Long delayMs, RetryKind kind) {
        this.retry = retry;
        this.delayMs = delayMs;
        this.kind = kind;
    }
}
