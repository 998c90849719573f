/*
 * Converts CachedDeviceInfo to and from kotlinx.serialization formats through one descriptor built
 * in the static initializer. deserialize takes elements in whatever order the decoder reports
 * them, fills a six-slot array and a bit mask, then hands both to the CachedDeviceInfo
 * constructor. serialize writes the three required strings by index and then each optional one.
 * getChildren gives the element serializers in the descriptor's index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for CachedDeviceInfo with six string elements: deviceId, hwSignature and
 * fingerprintInput (indices 0 to 2) are required; model, osVersion and sdk (3 to 5) are optional
 * and nullable.
 */
public final class CachedDeviceInfoSerializer implements ChildProvider {
    public static final CachedDeviceInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is handed this instance, so the instance must exist before the descriptor
        // is built.
        final CachedDeviceInfoSerializer instance = new CachedDeviceInfoSerializer();
        INSTANCE = instance;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("unnamed.CachedDeviceInfo", instance, 6);
        // The order of these calls fixes the element indices 0 to 5 that deserialize, serialize
        // and getChildren all use; the boolean marks the element optional.
        pluginDescriptor.addElement("deviceId", false);
        pluginDescriptor.addElement("hwSignature", false);
        pluginDescriptor.addElement("fingerprintInput", false);
        pluginDescriptor.addElement("model", true);
        pluginDescriptor.addElement("osVersion", true);
        pluginDescriptor.addElement("sdk", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final CachedDeviceInfo deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = CachedDeviceInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        String[] values = new String[6];
        // Bit i marks element i as read; CachedDeviceInfo checks the required bits.
        int seenMask = 0;
        // A format may report elements in any order or leave out optional ones; an optional
        // element that is never reported stays null in values.
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // DECODE_DONE was handled above, so any other negative value, such as an unknown name,
            // or an index past 5 fails here.
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            if (index < 3) {
                values[index] = input.decodeStringElement(descriptor, index);
            } else {
                // Passing the slot's current value as the old value lets an element that appears
                // twice be decoded over the earlier one.
                values[index] = (String) input.decodeNullableSerializableElement(descriptor, index, nullableString, values[index]);
            }
            // Example: reading deviceId, hwSignature, fingerprintInput and sdk gives a mask of
            // 0b100111, which is 39.
            seenMask |= 1 << index;
        }
        input.endStructure(descriptor);
        return new CachedDeviceInfo(seenMask, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public final KSerializer[] getChildren() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order here must match the descriptor's indices: three plain strings, then three
        // nullable ones.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                nullableString, nullableString, nullableString};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        CachedDeviceInfo info = (CachedDeviceInfo) value;
        SerialDescriptor descriptor = CachedDeviceInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, info.deviceId);
        output.encodeStringElement(descriptor, 1, info.hwSignature);
        output.encodeStringElement(descriptor, 2, info.fingerprintInput);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // An optional field is written only when set, unless the format asks for defaults.
        String[] optional = {info.model, info.osVersion, info.sdk};
        for (int i = 0; i < 3; i++) {
            // Slot i of optional is element i + 3. Example: with a null osVersion and a format
            // that skips defaults, nothing is written for element 4.
            if (output.shouldEncodeElementDefault(descriptor, i + 3) || optional[i] != null) {
                output.encodeNullableSerializableElement(descriptor, i + 3, nullableString, optional[i]);
            }
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CachedDeviceInfoSerializer.descriptor;
    }
}
