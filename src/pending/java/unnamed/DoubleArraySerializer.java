package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
   public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

   @Override
   public int sizeOf(Object value) {
      double[] array = (double[])value;
      return array.length;
   }

   @Override
   public void writeElement(ValueReader decoder, int index, Object builder) {
      DoubleBuffer buffer = (DoubleBuffer)builder;
      double value = decoder.readDouble(this.descriptor, index);
      // Capacity is ensured before each write at position, which then advances by one.
      ArrayBuilders.ensureCapacity(buffer);
      buffer.array[buffer.position++] = value;
   }

   @Override
   public Object builderFrom(Object value) {
      double[] array = (double[])value;
      DoubleBuffer buffer = new DoubleBuffer();
      // The builder starts on the given array itself with position at its end, so decoded elements
      // append after the existing ones.
      buffer.array = array;
      buffer.position = array.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public Object emptyArray() {
      return new double[0];
   }

   /**
    * Encodes only the first size elements, so size must not exceed the array length.
    */
   @Override
   public void writeArray(CompositeEncoder encoder, Object value, int size) {
      double[] array = (double[])value;

      for(int index = 0; index < size; ++index) {
         encoder.encodeDoubleElement(this.descriptor, index, array[index]);
      }

   }

   public DoubleArraySerializer(ElementSerializer serializer) {
      super(serializer);
   }
}
