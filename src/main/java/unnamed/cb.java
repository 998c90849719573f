package unnamed;

import kotlin.text.MatchResult;

/**
 * The remove-space gesture's replacement (kind 10): every whitespace run becomes "", and the
 * start of the first run (a) and the end of the last run (b) are noted, -1 while none is found.
 */
public final class cb implements pj1 {
    private final a24 first;
    private final a24 last;
    public final byte kind;

    public cb(a24 first, a24 last, byte kind) {
        this.first = first;
        this.last = last;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        MatchResult match = (MatchResult) value;
        if (first.j == -1) {
            first.j = match.getRange().getFirst();
        }
        last.j = match.getRange().getLast() + 1;
        return "";
    }
}
