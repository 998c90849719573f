package unnamed;

/** Browse route value after the header toggle was turned off. */
public final class DisabledState {
    public static final DisabledState INSTANCE = new DisabledState();

    private DisabledState() {
    }

    @Override
    public String toString() {
        return "Disabled";
    }
}
