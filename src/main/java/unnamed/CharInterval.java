package unnamed;

import java.util.Iterator;

public final class CharInterval implements Iterable, ScopedIterator {

    public final char first;
    public final char last;

    static {
        new CharInterval('\u0001', '\u0000');
    }

    public CharInterval(char start, char endInclusive) {
        this.first = start;
        this.last = (char) Flags.lastElement(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharInterval) {
            char start = this.first;
            char end = this.last;
            // All empty intervals are equal
            if (start > end) {
                CharInterval emptyCandidate = (CharInterval) other;
                if (emptyCandidate.first > emptyCandidate.last) {
                    return true;
                }
            }
            CharInterval otherInterval = (CharInterval) other;
            return start == otherInterval.first && end == otherInterval.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char start = this.first;
        char end = this.last;
        if (start <= end) {
            return ((int) start) * 31 + ((int) end);
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new CharStepIterator(this.first, this.last);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append("..");
        sb.append(this.last);
        return sb.toString();
    }
}
