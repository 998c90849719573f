/*
 * Hands out VodItemSerializer.INSTANCE as the KSerializer, returning the same object on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializationHolder {
    public final KSerializer serializer() {
        return VodItemSerializer.INSTANCE;
    }
}
