package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Most methods read by descriptor and element index; a and k take only the descriptor, and b takes
 * nothing.
 */
public interface ah0 {
	long C(bf4 descriptor, int index);

	void a(bf4 descriptor);

	iu3 b();

	jr0 f(vr3 descriptor, int index);

	Object j(bf4 descriptor, int index, KSerializer serializer, Object previous);

	int k(bf4 descriptor);

	char l(vr3 descriptor, int index);

	float n(vr3 descriptor, int index);

	byte p(vr3 descriptor, int index);

	String q(bf4 descriptor, int index);

	short s(vr3 descriptor, int index);

	boolean t(bf4 descriptor, int index);

	double v(bf4 descriptor, int index);

	Object x(bf4 descriptor, int index, KSerializer serializer, Object previous);

	int y(bf4 descriptor, int index);
}
