package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class MultiIterable implements Iterable, ScopedIterator {

    public final byte kind;

    public final Object source;

    public MultiIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

	@Override
	public final Iterator iterator() {
		// Kind 0 needs a List in source; any other kind needs a Sequence, or the cast
		// fails here.
		switch (kind) {
        case 0:
            return new ListCursor((List) source);
            default:
            return new ElementIterator((Sequence) source);
        }
    }
}
