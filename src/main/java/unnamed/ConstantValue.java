/*
 * An immutable JSON primitive that holds the string form of any value, a flag for whether it is
 * quoted, and an optional descriptor that must be inline. Equality and hashing use only the flag
 * and the text. toString adds quotes and escapes when the flag is set.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConstantValue extends PrimitiveValue {
    public final boolean quoted;
    public final SerialDescriptor descriptor;
    public final String value;

    @Override
    public final String getContent() {
        return this.value;
    }

    @Override
    public final boolean isString() {
        return this.quoted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ConstantValue.class == other.getClass()) {
            ConstantValue constant = (ConstantValue) other;
            if (this.quoted != constant.quoted) {
                return false;
            } else {
                // The descriptor is left out, so two values with equal text and flag match
                // whatever descriptors they carry.
                return Objects2.equal(this.value, constant.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.quoted) * 31;
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        boolean quoted = this.quoted;
        String value = this.value;
        // Unquoted values print as their raw text; quoted ones go through the escaping helper into
        // a new builder.
        if (quoted) {
            StringBuilder builder = new StringBuilder();
            StringEscapes.appendQuoted(builder, value);
            value = builder.toString();
        }
        return value;
    }

    /** The library's JsonLiteral with the same content, quoting and inline descriptor. */
    @Override
    public final JsonPrimitive toJsonPrimitive() {
        return new JsonLiteral(this.value, this.quoted, this.descriptor);
    }

    public ConstantValue(Object value, boolean quoted, SerialDescriptor descriptor) {
        super();
        this.quoted = quoted;
        this.descriptor = descriptor;
        this.value = value.toString();
        // A null descriptor is allowed; a non-inline one fails the requirement after the fields
        // have been set.
        if (descriptor != null && !descriptor.isInline()) {
            BorderSpec.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }
}
