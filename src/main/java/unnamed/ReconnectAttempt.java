package unnamed;

/**
 * The outcome of opening a fresh connection on a slow link: the rate it read against the rate
 * before, whether that helped, and the ratio the decision used (null when not computed).
 */
public final class ReconnectAttempt {
    public final int baselineKbps;
    private final int freshKbps;
    private final boolean helped;
    private final Double beta;

    public ReconnectAttempt(int baselineKbps, int freshKbps, boolean helped, Double beta) {
        this.baselineKbps = baselineKbps;
        this.freshKbps = freshKbps;
        this.helped = helped;
        this.beta = beta;
    }

    public int getFreshKbps() {
        return freshKbps;
    }

    public boolean isHelped() {
        return helped;
    }

    public Double getBeta() {
        return beta;
    }
}
