package unnamed;

import java.util.Map;

/**
 * The callers' name for the i18n lookup keyed by English text; hands on to Localizer.
 */
public final class Localization {
    private Localization() {
    }

    public static String translate(String english, Map args) {
        return Localizer.translate(english, args);
    }
}
