package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument transform chosen by kind. */
public final class ByteTransform implements Function1 {
    public final byte kind;

    public ByteTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17: {
                // A query parameter: "name=value".
                Pair2 pair = (Pair2) value;
                return pair.first + "=" + pair.second;
            }
            default:
                throw new IllegalArgumentException("ByteTransform kind " + kind + " is not built here");
        }
    }
}
