package unnamed;

/** The reason given when the user turns a toggle off from the browse header. */
public final class DisableReason {
    public static final DisableReason INSTANCE = new DisableReason();

    private DisableReason() {
    }

    @Override
    public String toString() {
        return "DisableReason";
    }
}
