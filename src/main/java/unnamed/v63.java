package unnamed;

/** One {name} placeholder of a localized template filled with value (Localizer.fill). */
public final class v63 {
    private v63() {
    }

    public static String d(String name, String value, String template) {
        return Localizer.fill(name, value, template);
    }

    /** One step of a hash: (hash + the object's hash) * multiplier. */
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a hash: (hash + the boolean's hash) * multiplier. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
