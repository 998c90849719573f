package unnamed;

import kotlin.text.Regex;

/** The checks the setup form applies before a source is added. */
public final class SourceValidator {
    /** An address the form accepts: http:// or https:// (any case) and at least one more character, no spaces. */
    public static final Regex URL_PATTERN = new Regex("(?i)https?://\\S+");
    /** A MAC address as six colon-separated hexadecimal pairs, e.g. 00:1A:79:12:34:56. */
    public static final Regex MAC_PATTERN = new Regex("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");

    private SourceValidator() {
    }
}
