package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * The serializer of free-form JSON values (kotlinx's JsonElement serializer), kept as they arrive.
 */
public final class EmptyValue {
    public static final KSerializer INSTANCE = JsonElement.Companion.serializer();

    private EmptyValue() {
    }
}
