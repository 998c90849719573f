package unnamed;

import java.util.Map;

/** The guide's name for the i18n lookup keyed by English text; hands on to Localizer. */
public final class Strings {
    private Strings() {
    }

    public static String tr(String english, Map args) {
        return Localizer.translate(english, args);
    }
}
