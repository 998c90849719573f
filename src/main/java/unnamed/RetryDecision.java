package unnamed;

/** Whether a failed load is tried again, after how long, and why. */
public final class RetryDecision {
    public final boolean retry;
    public final Long delayMs;
    public final ErrorKind kind;

    public RetryDecision(boolean retry, Long delayMs, ErrorKind kind) {
        this.retry = retry;
        this.delayMs = delayMs;
        this.kind = kind;
    }
}
