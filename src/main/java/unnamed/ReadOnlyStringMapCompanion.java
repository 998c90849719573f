package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/** Companion of the read-only JSON object map: its serializer is kotlinx's JsonObject one. */
public final class ReadOnlyStringMapCompanion {
    public final KSerializer serializer() {
        return JsonObject.Companion.serializer();
    }
}
