package unnamed;

import java.util.Map;
import kotlin.text.StringsKt;

/** The guide's name for the i18n lookup keyed by English text; hands on to Localizer. */
public final class Strings {
    private Strings() {
    }

    public static String tr(String english, Map args) {
        return Localizer.translate(english, args);
    }

    // Kotlin's text helpers (kotlin.text.StringsKt) under the player UI's names.

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Character firstOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
