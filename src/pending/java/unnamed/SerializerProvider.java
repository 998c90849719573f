package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Returns the same ModelSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
