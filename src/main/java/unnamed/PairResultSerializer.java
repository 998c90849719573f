/*
 * Kotlinx serializer for a pairing result with three optional fields: a status string, a playlist
 * and a raw JSON backup. One static descriptor, built in the static initializer, is shared by
 * deserialize, serialize and getDescriptor. Element indices 0, 1 and 2 must match across decoding,
 * encoding and getChildren. Decoding records which fields were present in a bit mask passed to the
 * PairResult constructor. Encoding skips a null field unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class PairResultSerializer implements ChildProvider {
    public static final PairResultSerializer INSTANCE = new PairResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The declared size of 3 matches the three addElement calls below and the indices used in
        // every other method.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.pairing.PairResult", INSTANCE, 3);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("playlist", true);
        pluginDescriptor.addElement("backup", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        String str = null;
        PairedPlaylist pairedPlaylist = null;
        JsonElement jsonValue = null;
        // Bit mask of the fields seen: status sets 1, playlist 2 and backup 4; e.g. input holding
        // only status and backup gives 5.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = reader.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the input has no more
            // elements.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The current value is handed in as the previous one, so a repeated key in the
                // input replaces the earlier value.
                str = (String) reader.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (index == 1) {
                pairedPlaylist = (PairedPlaylist) reader.decodeNullableSerializableElement(serialDescriptor, 1, PairedPlaylistSerializer.INSTANCE, pairedPlaylist);
                i |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 fails decoding rather than being skipped.
                    throw new UnknownFieldException(index);
                }
                jsonValue = (JsonElement) reader.decodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, jsonValue);
                i |= 4;
            }
        }
        // Called only after the loop, so the decoder closes the structure after every element has
        // been read.
        reader.endStructure(serialDescriptor);
        return new PairResult(i, str, pairedPlaylist, jsonValue);
    }

    @Override
    public final KSerializer[] getChildren() {
        // The order matches element indices 0 to 2; each serializer is wrapped as nullable because
        // any field may be null.
        return new KSerializer[]{Equality.nullable(StringSerializer.INSTANCE), Equality.nullable(PairedPlaylistSerializer.INSTANCE), Equality.nullable(JsonElementSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PairResult pairResult = (PairResult) obj;
        pairResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is omitted unless the encoder is set to write defaults, so a result with
        // only status set encodes a single element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || pairResult.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pairResult.status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || pairResult.playlist != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, PairedPlaylistSerializer.INSTANCE, pairResult.playlist);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || pairResult.backup != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, JsonElementSerializer.INSTANCE, pairResult.backup);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
