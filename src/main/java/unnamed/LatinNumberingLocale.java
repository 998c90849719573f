/*
 * Converts a locale into one that formats numbers with Latin digits, by setting the Unicode "nu"
 * extension keyword to "latn".
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class LatinNumberingLocale {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // getClass on the compiled pattern acts only as a null check; the pattern is not kept.
        Pattern.compile("[\u0660-\u0669\u06f0-\u06f9]").getClass();
    }

    public static Locale withLatinDigits(Locale locale) {
        try {
            Locale latin = new Locale.Builder().setLanguageTag(locale.toLanguageTag()).setUnicodeLocaleKeyword("nu", "latn").build();
            latin.getClass();
            return latin;
        } catch (RuntimeException e) {
            Locale latin = new Locale.Builder().setLanguage("en").setUnicodeLocaleKeyword("nu", "latn").build();
            latin.getClass();
            return latin;
        }
    }
}
