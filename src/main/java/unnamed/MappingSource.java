package unnamed;

import java.util.Iterator;

/**
 * A lazy source whose elements are those of collection passed through mapper, one at a time as
 * they are read.
 */
public final class MappingSource implements IterableSource {
    public final IterableSource collection;
    public final SuspendFunction mapper;

    public MappingSource(IterableSource collection, SuspendFunction mapper) {
        this.collection = collection;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new ViewTreeIterator(this);
    }
}
