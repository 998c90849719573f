package unnamed;

import com.google.common.base.Strings;

/**
 * Guava's message formatting for precondition failures.
 */
public final class bk4 {
    private bk4() {
    }

    /** Replaces each %s with the next argument; extra arguments are appended in brackets. */
    public static String q(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
