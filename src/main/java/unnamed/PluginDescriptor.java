package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under the name the generated
 * serializers use: a class descriptor whose elements are added in index order.
 * a, c and j are its serial name, element count and (lazily) the type parameters' descriptors;
 * f() is isInline, for subclasses that describe an inline class.
 */
public class PluginDescriptor extends PluginGeneratedSerialDescriptor {
    public final String a;
    public final int c;
    public final Lazy j;

    public PluginDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.a = serialName;
        this.c = elementsCount;
        this.j = LazyKt.lazy(() -> (SerialDescriptor[]) getTypeParameterDescriptors$kotlinx_serialization_core());
    }

    public boolean f() {
        return false;
    }

    @Override
    public boolean isInline() {
        return f();
    }
}
