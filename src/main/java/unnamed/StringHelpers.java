package unnamed;

/**
 * StringUtils's helpers under the other name some callers use.
 */
public class StringHelpers extends StringUtils {

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /** The chars from start up to end as a String (Kotlin's CharArray.concatToString). */
    public static String charsToString(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }

    /** Kotlin's String.take: the first n characters of text, or all of it when shorter. */
    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
