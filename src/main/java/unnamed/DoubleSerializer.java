/*
 * kotlinx.serialization serializer for Double values: a shared singleton encodes any Number as a
 * double and decodes a double, under a primitive descriptor named kotlin.Double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer {

   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double",
                                                                                            PrimitiveKind.DOUBLE.INSTANCE);

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // Any Number is accepted and widened through doubleValue, so an Integer 3 is written as 3.0;
      // a non-Number throws ClassCastException.
      encoder.encodeDouble(((Number) obj).doubleValue());
   }

   @Override
   public final Object deserialize(Decoder d) {
      return d.decodeDouble();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
