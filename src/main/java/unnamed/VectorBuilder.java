package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A mutable list over Compose's bundled persistent vector builder. root, tail, rootShift and length
 * mirror the builder's trie after each change made through this list (the trie holds the elements
 * before the tail; root is null while all fit in the tail).
 */
public final class VectorBuilder extends AbstractList {
    public final PersistentVectorBuilder builder;
    public Object[] root;
    public Object[] tail;
    public int rootShift;
    public int length;

    public VectorBuilder(PersistentVectorBuilder builder) {
        this.builder = builder;
        refresh();
    }

    /** A builder of an empty list. */
    public VectorBuilder() {
        this((PersistentVectorBuilder) ExtensionsKt.persistentListOf().builder());
    }

    private void refresh() {
        this.root = this.builder.getRoot$runtime_release();
        this.tail = this.builder.getTail$runtime_release();
        this.rootShift = this.builder.getRootShift$runtime_release();
        this.length = this.builder.getSize();
    }

    public int getModCount() {
        return this.builder.getModCount$runtime_release();
    }

    public int getSize() {
        return this.builder.getSize();
    }

    @Override
    public int size() {
        return this.builder.getSize();
    }

    @Override
    public Object get(int index) {
        return this.builder.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = this.builder.set(index, element);
        refresh();
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        this.builder.add(index, element);
        refresh();
    }

    public Object removeAt(int index) {
        Object removed = this.builder.removeAt(index);
        refresh();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    /** The persistent list of the elements now held. */
    public PersistentList build() {
        PersistentList list = this.builder.build();
        refresh();
        return list;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new PersistentVectorIterator2(this, index);
    }
}
