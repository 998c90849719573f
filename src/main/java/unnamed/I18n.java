package unnamed;

import java.util.Map;

/** The one i18n lookup (Localizer) under the player UI's name. */
public final class I18n {
    private I18n() {
    }

    public static String tr(String english, Map args) {
        return Localizer.translate(english, args);
    }
}
