/*
 * Rewrites a string through an ordered list of string pairs, and can run the list backwards with
 * each pair's roles swapped. EMPTY holds no pairs, so both methods return their input unchanged.
 * Equality and hash follow the list alone.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StringReplacer {
    public static final StringReplacer EMPTY = new StringReplacer(EmptyList.INSTANCE);
    public final List replacements;

    public StringReplacer(List replacements) {
        this.replacements = replacements;
    }

    public final String apply(String str) {
        // getClass rejects a null input with a NullPointerException before any pair is applied.
        str.getClass();
        Iterator it = replacements.iterator();
        // The output of one pair is the input to the next, so the order of the list decides the
        // result.
        while (it.hasNext()) {
            Pair failureReason = (Pair) it.next();
            str = StringPredicates.replace(str, (String) failureReason.getFirst(), (String) failureReason.getSecond());
        }
        return str;
    }

    public final String applyReversed(String str) {
        str.getClass();
        Iterator iterator = new ReverseIterable(replacements).iterator();
        while (true) {
            // Reads the ListIterator behind the cursor and steps with previous(), replacing each
            // pair's second string by its first, the inverse of apply's substitution.
            ListIterator listIterator = ((ListCursor) iterator).delegate;
            if (!listIterator.hasPrevious()) {
                return str;
            }
            Pair failureReason = (Pair) listIterator.previous();
            str = StringPredicates.replace(str, (String) failureReason.getSecond(), (String) failureReason.getFirst());
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof StringReplacer) && ((StringReplacer) other).replacements.equals(this.replacements);
    }

    @Override
    public final int hashCode() {
        return this.replacements.hashCode();
    }
}
