/*
 * Reads and writes an OfferCache as a two-element structure: a plans list and a nullable fetchedAt
 * string. Decoding takes elements in whatever order the decoder yields them. It records which ones
 * arrived in a bit mask that goes to the OfferCache constructor. Encoding leaves out each element
 * that holds its default unless the format asks for defaults. The descriptor and INSTANCE are
 * built once in the static block.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class OfferCacheSerializer implements GeneratedSerializer {
    public static final OfferCacheSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: OfferCache's lazily made list serializer for 0
        // and a nullable string serializer for 1.
        return new KSerializer[]{(KSerializer) OfferCache.$childSerializers[0].getValue(), Objects2.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OfferCacheSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfferCache.$childSerializers;
        List plans = null;
        boolean reading = true;
        // Bit 1 means plans was read and bit 2 means fetchedAt was read; a payload with only
        // fetchedAt gives 2.
        int seen = 0;
        String fetchedAt = null;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
                continue;
            }

            switch (index) {
                case 0:
                    // The previous value is passed in, so a repeated element can be merged or
                    // replaced by the decoder.
                    plans = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), plans);
                    seen |= 1;
                    break;
                case 1:
                    fetchedAt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fetchedAt);
                    seen |= 2;
                    break;
                default:
                    // Any index beyond the two declared elements fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new OfferCache(seen, fetchedAt, plans);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfferCache offerCache = (OfferCache) value;
        String fetchedAt = offerCache.fetchedAt;
        List plans = offerCache.plans;
        SerialDescriptor descriptor = OfferCacheSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = OfferCache.$childSerializers;
        // A plans list equal to the empty list is dropped unless the format encodes defaults; a
        // null fetchedAt below is treated the same way.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Objects2.equal(plans, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), plans);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || fetchedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fetchedAt);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        OfferCacheSerializer serializer = new OfferCacheSerializer();
        INSTANCE = serializer;
        // Element names are added in index order, plans then fetchedAt, matching the switch in
        // deserialize.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.licence.OfferCache", serializer, 2);
        pluginDescriptor.addElement("plans", true);
        pluginDescriptor.addElement("fetchedAt", true);
        descriptor = pluginDescriptor;
    }
}
