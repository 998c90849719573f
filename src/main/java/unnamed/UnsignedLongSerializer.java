/*
 * Serializes ULong values through an inline kotlin.ULong descriptor built on LongSerializer.
 * serialize turns the value into a long with UnsignedBoxes.ulongBits and encodes it inline.
 * deserialize decodes a long and boxes it with UnsignedBoxes.boxULong. The same descriptor serves
 * both directions and getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class UnsignedLongSerializer implements KSerializer {
   public static final UnsignedLongSerializer INSTANCE;
   public static final MethodSignature descriptor;

   static {
      UnsignedLongSerializer serializer = new UnsignedLongSerializer();
      INSTANCE = serializer;
      descriptor = DescriptorFactory.createInline(LongSerializer.INSTANCE, "kotlin.ULong");
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return UnsignedBoxes.boxULong(decoder.decodeInline(descriptor).decodeLong());
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      long raw = UnsignedBoxes.ulongBits(value);
      encoder.encodeInline(descriptor).encodeLong(raw);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
