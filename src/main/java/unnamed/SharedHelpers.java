package unnamed;

/** Small helpers shared by the generated equals/hashCode code of the app's value classes. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** One step of a 31-multiplier hash chain: c2 * (value's hash + c1), 0 for null. */
    public static int hashWith(int c1, int c2, Object value) {
        return c2 * ((value == null ? 0 : value.hashCode()) + c1);
    }
}
