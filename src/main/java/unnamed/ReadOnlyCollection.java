package unnamed;

/**
 * Kotlin's read-only collection base (kotlin.collections.AbstractCollection) under the name the
 * read-only lists extend: size() reads getSize(), the mutators throw.
 */
public abstract class ReadOnlyCollection extends kotlin.collections.AbstractCollection {
    protected ReadOnlyCollection() {
    }
}
