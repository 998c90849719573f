package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class SlipSerializer extends JsonPrimitive {
    public static final SlipSerializer INSTANCE = new SlipSerializer();

    /**
     * Returns the shared SlipSerializerCore instance instead of creating one per call.
     */
    public final KSerializer serializer() {
        return SlipSerializerCore.INSTANCE;
    }
}
