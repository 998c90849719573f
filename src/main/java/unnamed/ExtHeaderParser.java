/*
 * Holds header-parsing state: a pattern capturing the text after http-user-agent=, an empty
 * pattern, and fields for user agent, URL and line count.
 */
package unnamed;

import kotlin.text.Regex;
import java.util.regex.Pattern;

public final class ExtHeaderParser {
    public static final Regex EMPTY_PATTERN = new Regex("");
    public static final Regex USER_AGENT_PATTERN = new Regex("http-user-agent=(.+)");
    public String userAgent;
    public String url;
    public int lineCount;

    static {
        // The line-split pattern is compiled but not kept.
        Pattern.compile("\r?\n").getClass();
    }
}
