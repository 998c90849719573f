package unnamed;

public final class DoubleSerializer implements Deserializer {

   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double",
                                                                                            PrimitiveKind.DOUBLE);

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      // Any Number is accepted and encoded as a double, so an Integer 3 is written as 3.0.
      encoder.encodeDouble(((Number) obj).doubleValue());
   }

   @Override
   public final Object deserialize(Decoder d) {
      // Returns a boxed Double.
      return d.decodeDouble();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
