package unnamed;

import java.util.List;

import kotlin.text.MatchResult;

/** One match of a CompiledRegex (Kotlin's MatchResult). */
public final class MatchData {
    public final MatchResult match;

    public MatchData(MatchResult match) {
        this.match = match;
    }

    /** The whole match at index 0, then each group's text ("" for a group that took no part). */
    public List groupValues() {
        return match.getGroupValues();
    }
}
