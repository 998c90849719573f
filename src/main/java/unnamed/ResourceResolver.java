package unnamed;

import java.util.Map;

/** The i18n lookup keyed by English text under the name the settings cards call; hands on to Translations. */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    public static String formatPattern(String english, Map args) {
        return Translations.formatPattern(english, args);
    }
}
