package unnamed;

import java.util.Map;

/**
 * The callers' name for the i18n lookup keyed by English text; each member hands on to Localizer.
 */
public final class Translations {
    private Translations() {
    }

    public static String formatPattern(String english, Map args) {
        return Localizer.localize(english, args);
    }

    public static String translate(String english, Map args) {
        return Localizer.translate(english, args);
    }

    public static String lookup(String english, Map args) {
        return Localizer.localize(english, args);
    }

    public static String plural(Number count, String singular, String plural, Map args) {
        return Localizer.plural(count, singular, plural, args);
    }

    public static String formatPlural(Number count, String singular, String plural, Map args) {
        return Localizer.plural(count, singular, plural, args);
    }
}
