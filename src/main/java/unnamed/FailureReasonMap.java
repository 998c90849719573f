package unnamed;

/** FailureReason ordinal to the case UrlUtils.classifyError switches on: 1 TLS, 2 to 4 transport, 0 none. */
public final class FailureReasonMap {
    public static final int[] ORDINALS;

    private FailureReasonMap() {
    }

    static {
        ORDINALS = new int[FailureReason.values().length];
        ORDINALS[FailureReason.TLS.ordinal()] = 1;
        ORDINALS[FailureReason.DEADLINE.ordinal()] = 2;
        ORDINALS[FailureReason.REFUSED.ordinal()] = 3;
        ORDINALS[FailureReason.RESET.ordinal()] = 4;
    }
}
