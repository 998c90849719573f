package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    /**
     * Every call returns the same shared SerializerInstance.
     */
    public final KSerializer serializer() {
        return SerializerInstance.INSTANCE;
    }
}
