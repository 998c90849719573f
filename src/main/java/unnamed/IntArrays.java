/*
 * Serializes one unsigned int element by passing every call on to kotlinx.serialization's
 * UIntSerializer, and exposes this as one shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.UIntSerializer;

/**
 * The element serializer of unsigned int arrays: kotlinx.serialization's UInt serializer (an
 * inline int named kotlin.UInt).
 */
public final class IntArrays implements Serializer2 {
    public static final IntArrays INSTANCE = new IntArrays();

    /**
     * Held as a raw KSerializer so that serialize can pass an untyped Object straight through.
     */
    private static final KSerializer UINT = UIntSerializer.INSTANCE;

    private IntArrays() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return UINT.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UINT.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Returns the value UIntSerializer decodes, unchanged.
        return UINT.deserialize(decoder);
    }
}
