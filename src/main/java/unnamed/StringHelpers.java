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
}
