package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class SerializerProvider {
    /**
     * Returns the same JsonObjectSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
