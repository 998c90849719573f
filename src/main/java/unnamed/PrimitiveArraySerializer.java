package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * An array serializer written against the other names of the same steps: sizeOf, emptyArray,
 * builderFrom, writeElement (decodes one element into the builder) and writeArray (encodes the
 * first size elements straight on the CompositeEncoder).
 */
public abstract class PrimitiveArraySerializer extends ArraySerializerBase {
    protected PrimitiveArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int sizeOf(Object value);

    public abstract Object emptyArray();

    public abstract Object builderFrom(Object value);

    public abstract void writeElement(CompositeDecoder decoder, int index, Object builder);

    public abstract void writeArray(CompositeEncoder encoder, Object value, int size);

    @Override
    public final int collectionSize(Object array) {
        return sizeOf(array);
    }

    @Override
    public final Object empty() {
        return emptyArray();
    }

    @Override
    public final Object toBuilder(Object array) {
        return builderFrom(array);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        writeElement(decoder, index, builder);
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object array, int size) {
        writeArray(encoder.encoder, array, size);
    }
}
