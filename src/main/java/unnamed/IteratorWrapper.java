package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kind 0: a sequence over one given iterator (Iterator.asSequence before it is made single-use). */
public final class IteratorWrapper implements Sequence {
    public final Iterator iterator;
    public final byte kind;

    public IteratorWrapper(Iterator iterator, byte kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
