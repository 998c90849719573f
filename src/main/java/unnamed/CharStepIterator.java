package unnamed;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

/** Iterates the chars from first to last inclusive, one step at a time; empty when first > last. */
public final class CharStepIterator extends CharIterator {
    private final char last;
    private boolean hasNext;
    private int next;

    public CharStepIterator(char first, char last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public char nextChar() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return (char) value;
    }
}
