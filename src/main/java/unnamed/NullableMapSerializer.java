/*
 * Kotlin serializer for a map of scheme records that may be null, keyed by jt4.a and valued by
 * SchemeRecordSerializer. The map serializer and its descriptor are built once in the static
 * initializer and shared by every instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import java.util.List;
import java.util.Map;

public final class NullableMapSerializer implements KSerializer {
    public static final NullableMapSerializer INSTANCE = new NullableMapSerializer();
    public static final KSerializer mapSerializer;
    public static final SerialDescriptor descriptor;

    static {
        KSerializer keySerializer = jt4.a;
        mapSerializer = Objects2.nullable(BuiltinSerializersKt.MapSerializer(keySerializer, SchemeRecordSerializer.INSTANCE));
        descriptor = mapSerializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // JSON decoders are parsed leniently from their element. All others use the nullable map
        // serializer.
        if (!(decoder instanceof JsonDecoder)) {
            // The result is cast to Map, and a null decoded value passes the cast.
            return (Map) mapSerializer.deserialize(decoder);
        } else {
            List probeKeys = UrlUtils.trustedHosts;
            return UrlUtils.parseProbeMap(((JsonDecoder) decoder).decodeJsonElement());
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map map = (Map) value;
        // A null or empty map is written through the map serializer as null rather than as an
        // empty map.
        if (map != null && !map.isEmpty()) {
            mapSerializer.serialize(encoder, map);
        } else {
            mapSerializer.serialize(encoder, null);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
