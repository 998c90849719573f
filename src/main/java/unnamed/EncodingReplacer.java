package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Turns a percent-escape of $ & + , : ; = @ (as found by XtreamMapper.ENCODED_CHARS) back into the
 * character itself, which a path segment may hold unescaped.
 */
public final class EncodingReplacer implements Function1<MatchResult, CharSequence> {
    @Override
    public CharSequence invoke(MatchResult match) {
        String hex = (String) match.getGroupValues().get(1);
        return String.valueOf((char) Integer.parseInt(hex, 16));
    }
}
