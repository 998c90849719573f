/*
 * Serializes an IntArrayData as a list of ints, each written and read as an inline element of the
 * array descriptor. Decoding starts from a builder over the existing values and appends each
 * element after making room.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class UnsignedIntArraySerializer extends ArraySerializerBase {
    public static final UnsignedIntArraySerializer INSTANCE;

    @Override
    public final int collectionSize(Object array) {
        return ((IntArrayData) array).values.length;
    }

    @Override
    public final Object empty() {
        int[] values = new int[0];
        return new IntArrayData(values);
    }

    @Override
    public final Object toBuilder(Object array) {
        int[] values = ((IntArrayData) array).values;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder takes the array itself as its data and is then asked for a capacity of 10.
        builder.data = values;
        builder.size = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        IntArrayBuilder arrayBuilder = (IntArrayBuilder) builder;
        int element = decoder.decodeInlineElement(descriptor, index).decodeInt();
        ArrayBuilderBase.ensureRoom(arrayBuilder);
        // After ensureRoom, the element is written at index size, and size then grows by one.
        arrayBuilder.data[arrayBuilder.size++] = element;
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object array, int size) {
        int[] values = ((IntArrayData) array).values;

        // Only the first size values are written, so a size below the array length shortens the
        // output.
        for (int i = 0; i < size; ++i) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(values[i]);
        }
    }

    public UnsignedIntArraySerializer(Serializer2 elementSerializer) {
        super(elementSerializer);
    }

    static {
        UnsignedIntArraySerializer serializer = new UnsignedIntArraySerializer(IntArrays.INSTANCE);
        INSTANCE = serializer;
    }
}
