package unnamed;

/**
 * Finishes an out-of-range index message with the collection's size and throws it.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void report(int size, StringBuilder builder) {
        builder.append(size);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
