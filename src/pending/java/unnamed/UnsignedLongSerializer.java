package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsignedLongSerializer implements KSerializer {
   public static final UnsignedLongSerializer INSTANCE;
   public static final MethodSignature descriptor;

   static {
      UnsignedLongSerializer serializer = new UnsignedLongSerializer();
      INSTANCE = serializer;
      // Reuses the long element serializer under the serial name kotlin.ULong.
      descriptor = AppUtils2.wrapWithName(LongElementSerializer.instance, "kotlin.ULong");
   }

   @Override
   public final Object deserialize(jr0 decoder) {
      return new o75(decoder.w(descriptor).e());
   }

   @Override
   public final void serialize(s41 encoder, Object value) {
      // Field j is written unchanged as a long; deserialize reads it back into a new o75.
      long raw = ((o75)value).j;
      encoder.n(descriptor).w(raw);
   }

   @Override
   public final bf4 getDescriptor() {
      return descriptor;
   }
}
