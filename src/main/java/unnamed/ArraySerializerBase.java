/*
 * Serializes a primitive array as a collection. serialize asks the subclass for the size, opens a
 * collection of that size, lets writeContent emit the elements through a StructureEncoder wrapper,
 * and then closes it. deserialize turns an empty array into a builder, reads the elements into it
 * in either of the decoder's two modes, and returns the builder's build.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * Serializer of a primitive array as a JSON-style list of its elements; decoding appends to a
 * builder made from an empty array.
 */
public abstract class ArraySerializerBase implements Serializer2 {
    public final SerialDescriptor descriptor;

    protected ArraySerializerBase(KSerializer elementSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract Object empty();

    /**
     * The result must be an ArrayBuilderBase, because deserialize casts it to build the finished
     * array.
     */
    public abstract Object toBuilder(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract void writeContent(StructureEncoder encoder, Object array, int size);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(new StructureEncoder(composite), value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object builder = toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // A sequential decoder gives the count up front, so elements are read at indices 0 to
        // size-1; any other decoder hands out indices one by one until DECODE_DONE.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                readElement(composite, index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, index, builder);
            }
        }
        // Closes the structure opened by beginStructure before the array is built, so a failure in
        // build comes after the decoder has finished.
        composite.endStructure(descriptor);
        return ((ArrayBuilderBase) builder).build();
    }
}
