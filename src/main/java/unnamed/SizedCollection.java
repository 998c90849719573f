package unnamed;

/**
 * A collection that copies its elements into an array from an offset and returns the offset after
 * the last one (Guava's ImmutableCollection.copyIntoArray), so a builder takes them in one copy.
 */
public interface SizedCollection {
    int copyInto(int offset, Object[] target);
}
