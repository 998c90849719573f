package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence derived from another: each item mapped through step (Kotlin's map), or, built with
 * a kind, only the items step answers true for (Kotlin's filter).
 */
public final class DerivedSequence implements Sequence {
    public final Sequence source;
    public final Function1 step;
    public final boolean filtering;

    public DerivedSequence(Sequence source, Function1 step) {
        this.source = source;
        this.step = step;
        this.filtering = false;
    }

    public DerivedSequence(Sequence source, Function1 step, byte kind) {
        this.source = source;
        this.step = step;
        this.filtering = true;
    }

    @Override
    public Iterator iterator() {
        return (filtering ? SequencesKt.filter(source, step) : SequencesKt.map(source, step)).iterator();
    }
}
