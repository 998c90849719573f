/*
 * Lazily computed iterator: hasNext runs computeNext once per element and caches the outcome in
 * state and nextValue; next returns that value and resets state to 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose subclasses only compute the next value. state: 0 not computed, 1 nextValue ready,
 * 2 done, 3 failed inside computeNext.
 */
public abstract class StatefulIterator implements Iterator {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (this.state) {
        case 1:
            return true;
        case 2:
            return false;
        case 3:
            throw new IllegalArgumentException("Failed requirement.");
        default:
            // Set first so that a computeNext that throws, or sets neither 1 nor 2, leaves state
            // 3.
            this.state = 3;
            computeNext();
            return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.nextValue;
    }
}
