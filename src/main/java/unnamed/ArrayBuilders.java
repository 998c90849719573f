package unnamed;

/** Steps of the primitive array builders that count their filled elements in position. */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /** Makes room for one more element. */
    public static void ensureCapacity(DoubleBuffer buffer) {
        buffer.ensureCapacity(buffer.position + 1);
    }

    /** Makes room for one more element. */
    public static void ensureCapacity(ShortBuffer buffer) {
        buffer.ensureCapacity(buffer.position + 1);
    }
}
