package unnamed;

/**
 * A growable primitive array being decoded: size elements are filled.
 */
public abstract class ArrayBuilderBase {
    public int size;

    /** Grows the backing array to hold at least capacity elements. */
    public abstract void ensureCapacity(int capacity);

    /** The filled elements as the finished array value. */
    public abstract Object build();

    /** Makes room for one more element. */
    public static void ensureRoom(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.size + 1);
    }
}
