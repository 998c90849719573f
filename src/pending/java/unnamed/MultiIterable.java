package unnamed;

import java.util.Iterator;

public final class MultiIterable implements Iterable, ScopedIterator {

    public final byte kind;

    public final Object source;

    public MultiIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

	@Override
	public final Iterator iterator() {
		// Kind 0 needs a ListSource in source; any other kind needs an ElementSource, or the cast
		// fails here.
		switch (kind) {
        case 0:
            return new ListCursor((ListSource) source);
            default:
            return new ElementIterator((ElementSource) source);
        }
    }
}
