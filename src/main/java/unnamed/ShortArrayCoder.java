/*
 * A kotlinx.serialization coder for short arrays, built on PrimitiveArraySerializer, with INSTANCE
 * using the library's ShortSerializer for elements. Encoding writes the first size elements as
 * short elements. Decoding wraps an existing array in a ShortBuffer and appends each decoded short
 * at the buffer's position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ShortSerializer;

public final class ShortArrayCoder extends PrimitiveArraySerializer {
    public static final ShortArrayCoder INSTANCE = new ShortArrayCoder(ShortSerializer.INSTANCE);

    public ShortArrayCoder(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object object) {
        short[] array = (short[]) object;
        array.getClass();
        return array.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int i, Object object) {
        ShortBuffer builder = (ShortBuffer) object;
        builder.getClass();
        // The value is stored at the buffer's current position, not at index i, and position then
        // moves up by one; the capacity call must run first to leave room.
        short readShort = decoder.decodeShortElement(descriptor, i);
        ArrayBuilders.ensureCapacity(builder);
        short[] internalBuffer = builder.array;
        int currentSize = builder.position;
        builder.position = currentSize + 1;
        internalBuffer[currentSize] = readShort;
    }

    @Override
    public final Object builderFrom(Object object) {
        short[] array = (short[]) object;
        array.getClass();
        ShortBuffer builder = new ShortBuffer();
        // The given array becomes the buffer contents with position at its end, so decoded
        // elements are appended after the existing ones.
        builder.array = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new short[0];
    }

    @Override
    public final void writeArray(CompositeEncoder encoder, Object object, int size) {
        short[] array = (short[]) object;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < size; index++) {
            encoder.encodeShortElement(descriptor, index, array[index]);
        }
    }
}
