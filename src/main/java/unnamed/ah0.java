package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization's CompositeDecoder under letter names (C decodeLongElement, s
 * decodeShortElement, j/x the (nullable) serializable elements, b the serializers module...).
 * Most methods read by descriptor and element index; a and k take only the descriptor, and b takes
 * nothing.
 */
public interface ah0 {
	long C(SerialDescriptor descriptor, int index);

	void a(SerialDescriptor descriptor);

	SerializersModule b();

	Decoder f(SerialDescriptor descriptor, int index);

	Object j(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

	int k(SerialDescriptor descriptor);

	char l(SerialDescriptor descriptor, int index);

	float n(SerialDescriptor descriptor, int index);

	byte p(SerialDescriptor descriptor, int index);

	String q(SerialDescriptor descriptor, int index);

	short s(SerialDescriptor descriptor, int index);

	boolean t(SerialDescriptor descriptor, int index);

	double v(SerialDescriptor descriptor, int index);

	Object x(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

	int y(SerialDescriptor descriptor, int index);
}
