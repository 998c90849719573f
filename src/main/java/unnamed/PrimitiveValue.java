package unnamed;

import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A JSON primitive the app builds itself. kotlinx's JsonPrimitive is sealed, so the app's
 * primitives extend this and toJsonPrimitive() hands them over as the library's own value.
 */
public abstract class PrimitiveValue {
    public abstract String getContent();

    public abstract boolean isString();

    @Override
    public String toString() {
        return getContent();
    }

    public JsonPrimitive toJsonPrimitive() {
        return new JsonLiteral(getContent(), isString(), null);
    }
}
