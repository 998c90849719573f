/*
 * Serializes and deserializes a playlist entry of nine elements with kotlinx.serialization. The
 * static block builds one shared descriptor listing the elements in order: the first three added
 * with false, the last six with true, and those six are the ones serialize may leave out.
 * getChildren gives the element serializers in that same order. deserialize reads elements by
 * index in any order, records each one seen in a bit mask and hands the mask to the PlaylistEntry
 * constructor. The element order in the descriptor, getChildren, deserialize and serialize must
 * match.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Map;

public final class PlaylistEntrySerializer implements ChildProvider {
    /**
     * Single shared instance; the descriptor is built with a reference to it.
     */
    public static final PlaylistEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaylistEntrySerializer playlistEntrySerializer = new PlaylistEntrySerializer();
        INSTANCE = playlistEntrySerializer;
        // The count 9 must equal the number of addElement calls below.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("app.fenrivan.domain.library.PlaylistEntry", playlistEntrySerializer, 9);
        pluginDescriptor.addElement("key", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("source", false);
        pluginDescriptor.addElement("channels", true);
        pluginDescriptor.addElement("loadedAt", true);
        pluginDescriptor.addElement("triedAt", true);
        pluginDescriptor.addElement("error", true);
        pluginDescriptor.addElement("via", true);
        pluginDescriptor.addElement("plainHttp", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] getChildren() {
        // Index 2's serializer comes lazily from PlaylistEntry.childSerializers, the same one
        // deserialize and serialize use for the source element.
        Lazy[] lazyArr = PlaylistEntry.childSerializers;
        // Order follows the descriptor: two strings, the source, a nullable int, two nullable
        // longs, two nullable strings and a nullable map.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), Equality.nullable(IntSerializer.INSTANCE), Equality.nullable(LongSerializer.INSTANCE), Equality.nullable(LongSerializer.INSTANCE), Equality.nullable(StringSerializer.INSTANCE), Equality.nullable(StringSerializer.INSTANCE), Equality.nullable(NullableMapSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The structure opened here is closed with endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PlaylistEntry.childSerializers;
        String str5 = null;
        String str6 = null;
        Source2 source22 = null;
        Integer num2 = null;
        Long l3 = null;
        Long l4 = null;
        String str7 = null;
        String str8 = null;
        Map map2 = null;
        // Bit mask of the elements that were read.
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker.
        boolean z = true;
        while (z) {
            // Each index sets bit 1 << index; input holding key, name, source and error gives
            // 1|2|4|64 = 71.
            int readSize = beginStructure.decodeElementIndex(serialDescriptor);
            switch (readSize) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    str5 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    str6 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    // The earlier value is passed as the previous one, so a repeated element is
                    // decoded with the old value available.
                    source22 = (Source2) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), source22);
                    i2 |= 4;
                    continue;
                case 3:
                    // Optional elements may decode to null; an element absent from the input stays
                    // null and leaves its bit clear.
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num2);
                    i2 |= 8;
                    continue;
                case 4:
                    l3 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l3);
                    i2 |= 16;
                    continue;
                case 5:
                    l4 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l4);
                    i2 |= 32;
                    continue;
                case 6:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str7);
                    i2 |= 64;
                    continue;
                case 7:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str8);
                    i2 |= 128;
                    continue;
                case 8:
                    map2 = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, NullableMapSerializer.INSTANCE, map2);
                    i2 |= 256;
                    continue;
                default:
                    // An index outside 0..8 throws instead of being skipped.
                    throw new UnknownFieldException(readSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed so the constructor knows which elements were present.
        return new PlaylistEntry(i2, str5, str6, source22, num2, l3, l4, str7, str8, map2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaylistEntry playlistEntry = (PlaylistEntry) obj;
        playlistEntry.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PlaylistEntry.childSerializers;
        Map map = playlistEntry.plainHttp;
        String str = playlistEntry.via;
        String str2 = playlistEntry.error;
        Long l = playlistEntry.triedAt;
        Long l2 = playlistEntry.loadedAt;
        Integer num = playlistEntry.channels;
        // The three required elements are written unconditionally, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, playlistEntry.key);
        beginStructure.encodeStringElement(serialDescriptor, 1, playlistEntry.name);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), playlistEntry.source);
        // An optional element is written when non-null or when shouldEncodeElementDefault asks for
        // it; otherwise it is omitted, so a null channels is not written by default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || l2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || map != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, NullableMapSerializer.INSTANCE, map);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
