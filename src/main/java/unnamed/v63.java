package unnamed;

/** One {name} placeholder of a localized template filled with value (Localizer.fill). */
public final class v63 {
    private v63() {
    }

    public static String d(String name, String value, String template) {
        return Localizer.fill(name, value, template);
    }
}
