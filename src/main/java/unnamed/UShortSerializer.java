/*
 * kotlinx.serialization serializer for kotlin.UShort that uses the short encoding through an
 * inline descriptor named kotlin.UShort. serialize turns the value into a short with UnsignedBoxes
 * and writes it through encodeInline. deserialize reads a short through decodeInline with the same
 * descriptor and boxes it back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();

    /**
     * One descriptor is shared by both directions and returned by getDescriptor.
     */
    public static final MethodSignature CLASS_ID = DescriptorFactory.createInline(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(Decoder decoder) {
        Object s75 = UnsignedBoxes.boxUShort(decoder.decodeInline(CLASS_ID).decodeShort());
        return s75;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        short s75 = UnsignedBoxes.ushortBits(value);
        encoder.encodeInline(CLASS_ID).encodeShort(s75);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CLASS_ID;
    }

}
