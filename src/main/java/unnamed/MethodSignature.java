/*
 * Plugin descriptor with structural equality. Another descriptor matches it if it is
 * plugin-generated and inline, with the same serial name, the same type parameter descriptors, the
 * same element count and, element by element, the same serial names and kinds.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MethodSignature extends PluginDescriptor {
    @Override
    public final boolean f() {
        // Returns the exact field, which is initialised to true and never reassigned.
        return this.exact;
    }

    public final boolean exact = true;

    public MethodSignature(String serialName, GeneratedSerializer kind) {
        super(serialName, kind, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // isInline is checked first, so a non-inline descriptor is rejected before any name or
        // element is compared.
        if (!(other instanceof PluginGeneratedSerialDescriptor) || !((SerialDescriptor) other).isInline()) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        PluginGeneratedSerialDescriptor signature = (PluginGeneratedSerialDescriptor) other;
        if (!a.equals(serialDescriptor.getSerialName()) || !signature.isInline() || !Arrays.equals((SerialDescriptor[]) j.getValue(), signature.getTypeParameterDescriptors$kotlinx_serialization_core()) || this.c != serialDescriptor.getElementsCount()) {
            return false;
        }
        for (int i = 0; i < this.c; i++) {
            if (!e42.O(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !e42.O(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived only from the superclass hash; the element names and kinds compared in equals
        // are not mixed in.
        return super.hashCode() * 31;
    }
}
