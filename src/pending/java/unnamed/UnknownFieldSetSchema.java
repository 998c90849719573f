/*
 * Schema for the unknown-field part of messages: it hashes, compares and merges a message's
 * UnknownFieldSet, and it supplies the default instance from the held MessageLite. Its serialized
 * size is computed once and cached in the set's cachedSize. getSerializedSize expects each stored
 * value to be a ByteBlock.
 */
package unnamed;

import java.util.Objects;

public final class UnknownFieldSetSchema implements Schema {

   public final UnknownFieldSetLiteUtil unknownFieldsLite;
   public final ExtensionSchema extensionSchema;
   public final MessageLite defaultInstance;

   public UnknownFieldSetSchema(
         UnknownFieldSetLiteUtil unknownFieldsLite,
         ExtensionSchema extensionSchema, MessageLite defaultInstance) {
      this.unknownFieldsLite = unknownFieldsLite;
      // Only extensionSchema is checked; a null one throws NullPointerException here, while the
      // other two are stored as given.
      this.extensionSchema = Objects.requireNonNull(extensionSchema);
      this.defaultInstance = defaultInstance;
   }

   public static UnknownFieldSetSchema create(UnknownFieldSetLiteUtil unknownFieldsLite,
                                              ExtensionSchema extensionSchema, MessageLite defaultInstance) {
      return new UnknownFieldSetSchema(unknownFieldsLite, extensionSchema, defaultInstance);
   }

   @Override
   public final int getUnknownHash(Message message) {
      return message.unknownFields.hashCode();
   }

   @Override
   public final void mergeFrom(Object prevMessage, Object newMessage) {
      // Merges through SchemaUtil using the held unknownFieldsLite helper.
      SchemaUtil.mergeUnknownFields(unknownFieldsLite, prevMessage, newMessage);
   }

   @Override
   public final void makeImmutable(Object target) {
      UnknownFieldSet unknownFields = ((Message) target).unknownFields;
      if (unknownFields.mutable) {
         unknownFields.mutable = false;
      }
      StringFormatter.requireCast(target);
      throw null;
   }

   @Override
   public final int getSerializedSize(Message message) {
      UnknownFieldSet unknownFields = message.unknownFields;
      // -1 marks that no size is cached. Once computed, the total is stored in cachedSize, so code
      // that changes the set must reset it to -1 to get a fresh size.
      int cachedSize = unknownFields.cachedSize;
      if (cachedSize != -1) {
         return cachedSize;
      }
      int size = 0;
      for (int index = 0; index < unknownFields.count; index++) {
         // A tag's low three bits hold the wire type, so shifting right by 3 leaves the field
         // number, e.g. tag 26 gives field 3.
         int fieldNumber = unknownFields.tags[index] >>> 3;
         ByteBlock value = (ByteBlock) unknownFields.values[index];
         // each entry: two tags of field 1, tag of field 2 with the number, bytes of field 3
         int groupTags = WireSizes.tagSize(1) * 2;
         int numberTag = WireSizes.tagSize(2);
         // Entries are summed per index below count, so tags and values must stay in step for
         // every index below count.
         int header = WireSizes.varintSize(fieldNumber) + numberTag + groupTags;
         size += WireSizes.bytesSize(3, value) + header;
      }
      unknownFields.cachedSize = size;
      return size;
   }

   @Override
   public final boolean isInitialized(Object message) {
      StringFormatter.requireCast(message);
      throw null;
   }

   @Override
   public final void writeTo(Object message, Canvas2 writer) {
      StringFormatter.requireCast(message);
      throw null;
   }

   @Override
   public final boolean unknownFieldsEqual(Message message, Message other) {
      if (!message.unknownFields.equals(other.unknownFields)) {
         return false;
      }
      return true;
   }

   @Override
   public final void mergeFromStream(Object message, Context2 stream, ExtensionRegistry extensionRegistry) {
      UnknownFieldSetLiteUtil.getFromMessage(message);
      message.getClass();
      throw new ClassCastException();
   }

   @Override
   public final Message getDefaultInstance() {
      // A defaultInstance that is already a Message supplies its own default; otherwise a fresh
      // builder from it is built into one.
      return (defaultInstance instanceof Message) ? ((Message) defaultInstance).getDefaultInstanceForType()
            : ((MessageBuilder) defaultInstance.newBuilderForType()).build();
   }
}
