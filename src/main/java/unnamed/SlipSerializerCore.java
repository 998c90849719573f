package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;

/** kotlinx.serialization-json's JsonNullSerializer, the serializer of SlipSerializer (JsonNull). */
public final class SlipSerializerCore {
    public static final KSerializer INSTANCE = JsonNullSerializer.INSTANCE;

    private SlipSerializerCore() {
    }
}
