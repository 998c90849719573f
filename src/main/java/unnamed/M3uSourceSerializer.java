/*
 * Kotlinx serializer for M3uPlaylist under the serial name "m3u", with elements url, epgUrl and
 * connections. deserialize reads elements in whatever order the decoder yields them and records
 * which ones appeared in a bit mask passed to the M3uPlaylist constructor. serialize always writes
 * url, and writes the two nullable elements only when set or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class M3uSourceSerializer implements ChildProvider {
    public static final M3uSourceSerializer INSTANCE = new M3uSourceSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginDescriptor catchedState = new PluginDescriptor("m3u", INSTANCE, 3);
    // The flag is true for the two elements that serialize may leave out, and false for the url,
    // which is always written.
    catchedState.addElement("url", false);
    catchedState.addElement("epgUrl", true);
    catchedState.addElement("connections", true);
    descriptor = catchedState;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int iDecodeElementIndex = 0;
        String string_urlElement = null;
        String string_epgUrlElement = null;
        Integer nullable_connectionsElement = null;
        while (z) {
            // Indices follow the descriptor, and -1 ends the structure. Each decoded index sets
            // its bit: url 1, epgUrl 2, connections 4. A payload carrying only url gives mask 1.
            int iReadSize = reader.decodeElementIndex(serialDescriptor);
            if (iReadSize == -1) {
                z = false;
            } else if (iReadSize == 0) {
                string_urlElement = reader.decodeStringElement(serialDescriptor, 0);
                iDecodeElementIndex |= 1;
            } else if (iReadSize == 1) {
                string_epgUrlElement = (String) reader.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string_epgUrlElement);
                iDecodeElementIndex |= 2;
            } else {
                if (iReadSize != 2) {
                    // Any index outside 0 to 2 is rejected with an exception rather than skipped.
                    throw new UnknownFieldException(iReadSize);
                }
                nullable_connectionsElement = (Integer) reader.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, nullable_connectionsElement);
                iDecodeElementIndex |= 4;
            }
        }
        reader.endStructure(serialDescriptor);
        return new M3uPlaylist(iDecodeElementIndex, string_urlElement, string_epgUrlElement, nullable_connectionsElement);
    }

  @Override
  public final KSerializer[] getChildren() {
        // Child serializers in element order, matching the indices used by deserialize and
        // serialize.
        return new KSerializer[]{StringSerializer.INSTANCE, Objects2.nullable(StringSerializer.INSTANCE), Objects2.nullable(IntSerializer.INSTANCE)};
    }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
        M3uPlaylist m3uPlaylist = (M3uPlaylist) obj;
        m3uPlaylist.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String str = m3uPlaylist.url;
        Integer num = m3uPlaylist.connections;
        String str2 = m3uPlaylist.epgUrl;
        composite.encodeStringElement(serialDescriptor, 0, str);
        // A null epgUrl or connections is left out unless the encoder asks for defaults, so a
        // later decode sees that element absent and its mask bit clear.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || num != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
        }
        composite.endStructure(serialDescriptor);
    }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
