package unnamed;

/** Browse route value after the header toggle was turned on. */
public final class EnabledState {
    public static final EnabledState INSTANCE = new EnabledState();

    private EnabledState() {
    }

    @Override
    public String toString() {
        return "Enabled";
    }
}
