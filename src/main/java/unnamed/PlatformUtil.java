/*
 * Parses a JSON number while accepting only positive whole numbers that a double can hold exactly.
 * Also holds two constants: a set of three platform names and a pattern for three-part version
 * strings. parseSafeLong returns null instead of throwing for anything it rejects.
 */
package unnamed;

import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class PlatformUtil {
    public static final Set<String> PLATFORM_NAMES;
    public static final Regex VERSION_PATTERN;

    /**
     * Tries an exact long read first and falls back to parsing the content as a double, then keeps
     * only results from 1 to 2^53 - 1. Examples: 42 gives 42; content 3.0, if the long read
     * rejects it, gives 3 through the double path; 1.5, 0, -7, true, the string "5" and JSON null
     * all give null.
     */
    public static Long parseSafeLong(JsonElement jsonElement) {
        if (jsonElement instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) jsonElement;
            if (primitive instanceof JsonNull) {
                return null;
            }
            if (primitive.isString()) {
                return null;
            }
            if (JsonElementKt.getBooleanOrNull(primitive) != null) {
                return null;
            }
            Long l = (Long) null;
            try {
                l = JsonElementKt.getLong(primitive);
            } catch (NumberFormatException ignored) {
            }
            // A failed exact read is not an error; it leaves l null so the double path runs.
            if (l == null) {
                Number number = StringsKt.toDoubleOrNull(primitive.getContent());
                Double d = null;
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    // The abs test below is false for infinities and NaN, so neither value can
                    // reach d.
                    Double d2 = doubleValue;
                    // only finite whole numbers that a double represents exactly
                    if (Math.abs(d2.doubleValue()) <= Double.MAX_VALUE && d2.doubleValue() == Math.floor(d2.doubleValue()) && -9.007199254740991E15d <= d2.doubleValue() && d2.doubleValue() <= 9.007199254740991E15d) {
                        d = d2;
                    }
                    if (d != null) {
                        l = Long.valueOf((long) d.doubleValue());
                    } else {
                        l = (Long) null;
                    }
                }
            }
            // The final range check; for example, 9007199254740992 (2^53) passes the exact read
            // but is rejected here.
            if (l == null || 1 > l.longValue() || l.longValue() >= 9007199254740992L) {
                return null;
            }
            return l;
        }
        return null;
    }

    static {
        Set<String> of = ListUtils.toSet(new String[]{"android", "webos", "tizen"});
        PLATFORM_NAMES = of;
        // Each part is 0 or up to nine digits without a leading zero, so every part fits in an
        // int; 1.20.3 matches, while 1.2 has too few parts.
        VERSION_PATTERN = new Regex("(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})\\.(0|[1-9][0-9]{0,8})");
    }
}
