package unnamed;

import kotlin.text.Regex;

/** The pattern that finds the HTTP status in an error code ("http_404"). */
public final class ErrorPattern {
    public final Regex regex;

    public ErrorPattern(Regex regex) {
        this.regex = regex;
    }
}
