package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;
import java.util.Map;

public final class NullableMapSerializer implements KSerializer {
    public static final NullableMapSerializer INSTANCE = new NullableMapSerializer();
    public static final KSerializer mapSerializer;
    public static final bf4 descriptor;

    static {
        jt4 keySerializer = jt4.a;
        mapSerializer = Objects2.nullable(Objects2.mapSerializerOf(CacheEntry.Companion.serializer()));
        descriptor = mapSerializer.getDescriptor();
    }

    @Override
    public Object deserialize(jr0 decoder) {
        // SettingsSource decoders are parsed from their state. All others use the nullable map
        // serializer.
        if (!(decoder instanceof SettingsSource)) {
            return (Map) mapSerializer.deserialize(decoder);
        } else {
            List probeKeys = UrlUtils.probeKeys;
            return UrlUtils.parseProbeMap(((SettingsSource) decoder).getState());
        }
    }

    @Override
    public void serialize(s41 encoder, Object value) {
        Map map = (Map) value;
        // Null and empty maps are both written as null, so an empty map is not written as an empty
        // map.
        if (map != null && !map.isEmpty()) {
            mapSerializer.serialize(encoder, map);
        } else {
            mapSerializer.serialize(encoder, null);
        }
    }

    @Override
    public bf4 getDescriptor() {
        return descriptor;
    }
}
