/*
 * State holder for a parser: a segment list, a position, a state byte, and shared predicates for
 * ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternParser {
    public static final CharPredicate COLON = CharPredicate.of(':');
    public static final CharPredicate STAR = CharPredicate.of('*');
    public final ArrayList segments = new ArrayList();
    public int position;
    public byte state = 0;
}
