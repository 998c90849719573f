/*
 * kotlinx.serialization serializer for SchemeRecord, a structure of two long fields: since at
 * index 0 and probedAt at index 1. Both are marked optional in the descriptor. Deserializing
 * accepts elements in any order the decoder returns and leaves missing ones at 0. Serializing
 * writes a field only when it is non-zero or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

public final class SchemeRecordSerializer implements ChildProvider {
   public static final SchemeRecordSerializer INSTANCE = new SchemeRecordSerializer();
   /**
    * Built once in the static block and shared by serialize and deserialize.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] getChildren() {
      // Element serializers in index order: since, then probedAt.
      return new KSerializer[] { LongSerializer.INSTANCE, LongSerializer.INSTANCE };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SchemeRecordSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      int seen = 0;
      long since = 0L;
      long probedAt = 0L;

      while (true) {
         // -1 marks the end of the structure. Any index other than 0 or 1 throws
         // UnknownFieldException.
         int index = reader.decodeElementIndex(descriptor);
         if (index == -1) {
            break;
         }

         if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            probedAt = reader.decodeLongElement(descriptor, 1);
            // Bits in seen record which elements appeared: 1 for since, 2 for probedAt.
            seen |= 2;
         } else {
            since = reader.decodeLongElement(descriptor, 0);
            seen |= 1;
         }
      }

      reader.endStructure(descriptor);
      // For example, input holding only probedAt=5 yields since 0 and probedAt 5.
      return new SchemeRecord(since, probedAt);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SchemeRecord entry = (SchemeRecord) value;
      long probedAt = entry.probedAt;
      long since = entry.since;
      SerialDescriptor descriptor = SchemeRecordSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // A zero value is left out unless the format encodes defaults, and decoding restores it as
      // 0.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || since != 0L) {
         structure.encodeLongElement(descriptor, 0, since);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || probedAt != 0L) {
         structure.encodeLongElement(descriptor, 1, probedAt);
      }

      structure.endStructure(descriptor);
   }

   static {
      PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.net.SchemeRecord", INSTANCE, 2);
      // true marks the element optional, which matches the 0 default used when decoding.
      pluginDescriptor.addElement("since", true);
      pluginDescriptor.addElement("probedAt", true);
      descriptor = pluginDescriptor;
   }
}
