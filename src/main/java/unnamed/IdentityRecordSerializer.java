/*
 * Serializes a record of two fields with kotlinx.serialization: identity, a string at element 0,
 * and at, a long at element 1. The descriptor is built once in the static block and marks at as
 * optional. deserialize takes elements in whatever order the decoder yields them and records which
 * ones arrived in a bit mask. serialize omits at when it is 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class IdentityRecordSerializer implements ChildProvider {
    public static final IdentityRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final IdentityRecordSerializer instance = new IdentityRecordSerializer();
        INSTANCE = instance;
        // The boolean passed to addElement marks whether the element may be missing from the
        // input.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.net.ProviderIdentity.Record", instance, 2);
        pluginDescriptor.addElement("identity", false);
        pluginDescriptor.addElement("at", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ProviderIdentityRecord deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = IdentityRecordSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        CompositeDecoder beginStructure2 = beginStructure;
        String s = null;
        long in = 0L;
        // This variable only keeps the loop running. It drops to 0 once decodeElementIndex returns
        // -1, the end-of-structure value.
        int bitfield = 1;
        // Bit 0 is set when identity is read and bit 1 when at is read. The record constructor
        // receives this mask, while s stays null and in stays 0 for an absent element.
        int seenMask = 0;
        while (bitfield != 0) {
            final int index = beginStructure2.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    s = beginStructure2.decodeStringElement(descriptor, 0);
                    seenMask |= 0x1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    in = beginStructure2.decodeLongElement(descriptor, 1);
                    seenMask |= 0x2;
                }
            } else {
                bitfield = 0;
            }
        }
        beginStructure2.endStructure(descriptor);
        return new ProviderIdentityRecord(seenMask, in, s);
    }

    @Override
    public final KSerializer[] getChildren() {
        // Element serializers are listed in element-index order: string for identity, long for at.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ProviderIdentityRecord providerIdentityRecord = (ProviderIdentityRecord) o;
        providerIdentityRecord.getClass();
        SerialDescriptor descriptor = IdentityRecordSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder beginStructure2 = beginStructure;
        beginStructure2.encodeStringElement(descriptor, 0, providerIdentityRecord.identity);
        final long at = providerIdentityRecord.at;
        // at is written when it is non-zero or when the format asks for defaults. Otherwise a 0 is
        // left out, which matches the optional flag on element 1.
        if (beginStructure2.shouldEncodeElementDefault(descriptor, 1) || at != 0L) {
            beginStructure2.encodeLongElement(descriptor, 1, at);
        }
        beginStructure2.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IdentityRecordSerializer.descriptor;
    }
}
