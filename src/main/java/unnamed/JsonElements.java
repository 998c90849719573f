package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** A JSON element read as an object (kotlinx's jsonObject), with its entries as [content]. */
public final class JsonElements {
    public final Map content;

    private JsonElements(Map content) {
        this.content = content;
    }

    /** The element as an object; anything else fails as kotlinx's jsonObject does. */
    public static JsonElements toJsonObject(JsonElement element) {
        return new JsonElements(JsonElementKt.getJsonObject(element));
    }
}
