/*
 * Tree input over a single JSON element that answers only for the tag "primitive". The constructor
 * registers that tag, getTypeForTag returns the stored element for it and fails for any other, and
 * indexOf always reports 0.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class PrimitiveTypeDescriptor extends JsonTreeInput {
    public final JsonElement primitiveType;

    public PrimitiveTypeDescriptor(Json cls, JsonElement primitivePath, String knownName) {
        super(cls, knownName);
        // Throws if the element is null, before anything is stored.
        primitivePath.getClass();
        this.primitiveType = primitivePath;
        tags.add("primitive");
    }

    @Override
    public final JsonElement getTypeForTag(String tag) {
        tag.getClass();
        if (tag == "primitive") {
            return primitiveType;
        } else {
            BaseInterface.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    @Override
    public final JsonElement getPrimitiveType() {
        return primitiveType;
    }

    @Override
    public final int indexOf(final SerialDescriptor name) {
        name.getClass();
        return 0;
    }

    public PrimitiveTypeDescriptor(Json cls, JsonElement primitivePath) {
        this(cls, primitivePath, null);
    }
}
