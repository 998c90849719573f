package unnamed;

/**
 * The builder's b counts filled slots in its array a.
 */
public final class ShortArrayCoder extends wr3 {
    public static final ShortArrayCoder INSTANCE = new ShortArrayCoder(sj4.a);

    public ShortArrayCoder(q72 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int h(Object object) {
        short[] array = (short[]) object;
        array.getClass();
        return array.length;
    }

    @Override
    public final void j(ah0 decoder, int i, Object object) {
        qj4 builder = (qj4) object;
        builder.getClass();
        // Each element is read at index i and appended at the builder's current count.
        short readShort = decoder.s(b, i);
        ur3.c(builder);
        short[] internalBuffer = builder.a;
        int currentSize = builder.b;
        builder.b = currentSize + 1;
        internalBuffer[currentSize] = readShort;
    }

    @Override
    public final Object k(Object object) {
        short[] array = (short[]) object;
        array.getClass();
        qj4 builder = new qj4();
        builder.a = array;
        builder.b = array.length;
        // The builder starts as the given array with its count equal to the length.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        return new short[0];
    }

    @Override
    public final void o(bh0 encoder, Object object, int size) {
        short[] array = (short[]) object;
        encoder.getClass();
        array.getClass();
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.g(b, index, array[index]);
        }
    }
}
