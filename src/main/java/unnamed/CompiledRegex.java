package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex under the name the playlist parser uses, with find as a static call. */
public final class CompiledRegex {
    public final Regex regex;

    public CompiledRegex(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The first match in input, or null. */
    public static MatchData find(CompiledRegex pattern, CharSequence input) {
        MatchResult match = pattern.regex.find(input, 0);
        return match == null ? null : new MatchData(match);
    }
}
