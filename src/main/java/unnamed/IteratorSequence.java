package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The sequence of an iterator's items (Kotlin's Iterator.asSequence); kind 0 is the only one used. */
public final class IteratorSequence implements Sequence {
    private final Iterator iterator;
    private final byte kind;

    public IteratorSequence(Iterator iterator, byte kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
