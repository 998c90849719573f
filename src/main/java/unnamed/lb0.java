package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's Charsets under the name some callers use: a is UTF-8.
 */
public final class lb0 {
    public static final Charset a = Charsets.UTF_8;

    private lb0() {
    }
}
