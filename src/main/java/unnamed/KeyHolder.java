package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/** Guava's ImmutableList under the name the callers use: a fixed list, made through a ByteSink. */
public final class KeyHolder extends AbstractList<Object> {
    public final ImmutableList<Object> items;

    public KeyHolder(ImmutableList<Object> items) {
        this.items = items;
    }

    /** The empty list (ImmutableList.of()). */
    public static final KeyHolder EMPTY = new KeyHolder(ImmutableList.of());

    /** The empty list's iterator. */
    public static final ObjectIterator EMPTY_ITERATOR = new ObjectIterator(ImmutableList.of().listIterator());

    /** A fixed copy of items in the comparator's order (ImmutableList.sortedCopyOf). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KeyHolder sortedCopyOf(java.util.Comparator comparator, Iterable items) {
        return new KeyHolder(ImmutableList.sortedCopyOf(comparator, items));
    }

    /** A new builder (ImmutableList.builder()). */
    public static ByteSink create() {
        return new ByteSink();
    }

    /** A fixed copy of items (ImmutableList.copyOf). */
    public static KeyHolder k(java.util.Collection<?> items) {
        return new KeyHolder(ImmutableList.copyOf(items));
    }

    /** A new builder, as create(). */
    public static ByteSink builder() {
        return new ByteSink();
    }

    @Override
    public ObjectIterator listIterator(int index) {
        return new ObjectIterator(this.items.listIterator(index));
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
