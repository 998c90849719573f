/*
 * Returns kotlinx.serialization's JsonElementSerializer singleton whenever a serializer is
 * requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
