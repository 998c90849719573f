/*
 * Takes the sequence's iterator once, at construction, and forwards hasNext and next to it
 * unchanged, so the sequence is walked only once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/** Iterates a Kotlin Sequence once, as Sequence.asIterable's iterator does. */
public final class ElementIterator implements Iterator, KMappedMarker {
    public final Iterator delegate;

    public ElementIterator(Sequence source) {
        this.delegate = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
