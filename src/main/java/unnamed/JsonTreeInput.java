/*
 * Decodes a kotlinx.serialization JsonElement tree through the tag-based NamedValueDecoder. As the
 * base class reads each element it pushes a tag; every decodeTaggedX then fetches the element
 * under that tag with getTypeForTag and converts the primitive found there. Subclasses supply only
 * the lookup, the value decoded when no tag is current, and the order of elements (indexOf).
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.NamedValueDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization-json's tree decoder (AbstractJsonTreeDecoder, which the library keeps
 * package-private) on the public NamedValueDecoder, under the names the callers use: tags is its
 * tag stack, getTypeForTag its currentElement, getPrimitiveType its value, indexOf its
 * decodeElementIndex. A tagged primitive is read from the element under its tag.
 */
public abstract class JsonTreeInput extends NamedValueDecoder implements JsonDecoder {
    public final Json json;
    public final String polymorphicDiscriminator;
    public final ArrayList tags;

    protected JsonTreeInput(Json json, String polymorphicDiscriminator) {
        this.json = json;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
        // tags refers to the stack NamedValueDecoder pushes and pops as it decodes.
        this.tags = getTagStack$kotlinx_serialization_core();
    }

    public abstract JsonElement getTypeForTag(String tag);

    public abstract JsonElement getPrimitiveType();

    public abstract int indexOf(SerialDescriptor descriptor);

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return indexOf(descriptor);
    }

    @Override
    public final Json getJson() {
        return json;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    public final JsonElement decodeJsonElement() {
        // With no current tag the decoder stands on its own value rather than on a field, so
        // getPrimitiveType supplies it; otherwise the element under the tag is returned whole,
        // whatever its shape.
        String tag = getCurrentTagOrNull();
        return tag == null ? getPrimitiveType() : getTypeForTag(tag);
    }

    private JsonPrimitive primitiveAt(String tag) {
        JsonElement element = getTypeForTag(tag);
        // Anything but a primitive, such as an object or an array, fails here with the tag and the
        // element found in the message.
        if (!(element instanceof JsonPrimitive)) {
            throw new SerializationException("Expected JsonPrimitive at " + tag + ", found " + element);
        }
        return (JsonPrimitive) element;
    }

    @Override
    protected boolean decodeTaggedNotNullMark(String tag) {
        // JsonNull is a single instance, so an identity test spots it; any other element, an empty
        // string included, counts as present.
        return getTypeForTag(tag) != JsonNull.INSTANCE;
    }

    @Override
    protected boolean decodeTaggedBoolean(String tag) {
        return JsonElementKt.getBoolean(primitiveAt(tag));
    }

    @Override
    protected byte decodeTaggedByte(String tag) {
        // The int is narrowed with a plain cast, so out-of-range values wrap: 300 reads as 44.
        return (byte) JsonElementKt.getInt(primitiveAt(tag));
    }

    @Override
    protected short decodeTaggedShort(String tag) {
        return (short) JsonElementKt.getInt(primitiveAt(tag));
    }

    @Override
    protected int decodeTaggedInt(String tag) {
        return JsonElementKt.getInt(primitiveAt(tag));
    }

    @Override
    protected long decodeTaggedLong(String tag) {
        return JsonElementKt.getLong(primitiveAt(tag));
    }

    @Override
    protected float decodeTaggedFloat(String tag) {
        return JsonElementKt.getFloat(primitiveAt(tag));
    }

    @Override
    protected double decodeTaggedDouble(String tag) {
        return JsonElementKt.getDouble(primitiveAt(tag));
    }

    @Override
    protected char decodeTaggedChar(String tag) {
        // Only the first char of the content is taken: "xy" reads as 'x', and empty content throws
        // StringIndexOutOfBoundsException.
        return primitiveAt(tag).getContent().charAt(0);
    }

    @Override
    protected String decodeTaggedString(String tag) {
        return primitiveAt(tag).getContent();
    }
}
