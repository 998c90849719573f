package unnamed;

/** What the slow-link check concluded: the reconnect it judged (if any) and whether it gives up. */
public final class SlowLinkVerdict {
    private final ReconnectAttempt attempt;
    private final boolean givingUp;

    public SlowLinkVerdict(ReconnectAttempt attempt, boolean givingUp) {
        this.attempt = attempt;
        this.givingUp = givingUp;
    }

    public ReconnectAttempt getAttempt() {
        return attempt;
    }

    public boolean isGivingUp() {
        return givingUp;
    }
}
