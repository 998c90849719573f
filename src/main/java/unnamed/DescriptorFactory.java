/*
 * Builds inline-class descriptors over one primitive by pairing a serial name with an anonymous
 * GeneratedSerializer that reports only child and type-parameter serializers. Its getDescriptor,
 * serialize and deserialize each throw IllegalStateException, so the serializer can describe the
 * inline class but cannot encode or decode values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Descriptors of inline classes over one primitive (kotlinx.serialization's
 * InlinePrimitiveDescriptor, built as the app's MethodSignature).
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    /** An inline descriptor named serialName whose single element is primitive's. */
    public static MethodSignature createInline(KSerializer primitive, String serialName) {
        return new MethodSignature(serialName, new GeneratedSerializer() {
            @Override
            public KSerializer[] childSerializers() {
                // A new one-element array on each call: the wrapped primitive's serializer is the
                // only element.
                return new KSerializer[] {primitive};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // An empty array, since the inline wrapper takes no type parameters.
                return new KSerializer[0];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public Object deserialize(Decoder decoder) {
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
