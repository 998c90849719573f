/*
 * kotlinx.serialization serializer for double[] built on a primitive-array base class. Encoding
 * writes the first size elements by index. Decoding fills a DoubleBuffer one element at a time,
 * either from an empty array or from an existing array passed to builderFrom.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
   public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

   @Override
   public int sizeOf(Object value) {
      double[] array = (double[])value;
      return array.length;
   }

   @Override
   public void writeElement(CompositeDecoder decoder, int index, Object builder) {
      DoubleBuffer buffer = (DoubleBuffer)builder;
      double value = decoder.decodeDoubleElement(this.descriptor, index);
      ArrayBuilders.ensureCapacity(buffer);
      // The buffer's capacity is ensured before each decoded value is stored at position, which
      // then advances by one.
      buffer.array[buffer.position++] = value;
   }

   @Override
   public Object builderFrom(Object value) {
      double[] array = (double[])value;
      DoubleBuffer buffer = new DoubleBuffer();
      // The buffer adopts the given array with position set just past its last element, so decoded
      // elements append after the existing ones; a 3-element array starts at position 3.
      buffer.array = array;
      buffer.position = array.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public Object emptyArray() {
      return new double[0];
   }

   @Override
   public void writeArray(CompositeEncoder encoder, Object value, int size) {
      double[] array = (double[])value;

      // Only indexes below size are written, so size must not exceed array.length or the array
      // access throws.
      for(int index = 0; index < size; ++index) {
         encoder.encodeDoubleElement(this.descriptor, index, array[index]);
      }

   }

   public DoubleArraySerializer(KSerializer serializer) {
      super(serializer);
   }
}
