package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A sequence that may be iterated only once (Kotlin's constrainOnce). */
public final class OnceSequence implements Sequence {
    private final Sequence once;

    public OnceSequence(Sequence sequence) {
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return once.iterator();
    }
}
