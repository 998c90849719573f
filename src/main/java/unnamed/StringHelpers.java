package unnamed;

/**
 * StringUtils's helpers under the other name some callers use.
 */
public class StringHelpers extends StringUtils {

    public static String concatTwo(String a, String b) {
        return a + b;
    }
}
