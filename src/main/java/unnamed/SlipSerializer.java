/*
 * Singleton JSON primitive whose content is the literal text null. It is marked as not a string,
 * converts to JsonNull, and also exposes SlipSerializerCore as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class SlipSerializer extends PrimitiveValue {
    public static final SlipSerializer INSTANCE = new SlipSerializer();

    @Override
    public final String getContent() {
        return "null";
    }

    @Override
    public final boolean isString() {
        return false;
    }

    /** JSON null: the library's JsonNull. */
    @Override
    public final JsonPrimitive toJsonPrimitive() {
        return JsonNull.INSTANCE;
    }

    public final KSerializer serializer() {
        return SlipSerializerCore.INSTANCE;
    }
}
