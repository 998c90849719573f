package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** A Kotlin Regex with the replace forms the Java files use. */
public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return this.regex.replace(input, replacement);
    }

    /** Replaces every match by what transform returns for it. */
    public String replaceWith(CharSequence input, Function1 transform) {
        return this.regex.replace(input, transform);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
