/*
 * Gives callers the shared SlipSerializerCore instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SlipCompanion {
    public final KSerializer serializer() {
        return SlipSerializerCore.INSTANCE;
    }
}
