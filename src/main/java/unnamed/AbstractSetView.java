package unnamed;

/** Kotlin's read-only AbstractSet, base of the map views: subclasses give size, contains and iterator. */
public abstract class AbstractSetView extends kotlin.collections.AbstractSet {
    protected AbstractSetView() {
    }
}
