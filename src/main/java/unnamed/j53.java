package unnamed;

import java.nio.ByteBuffer;

/** One AV1 OBU as ObuParser gives it: a its type, b its payload. */
public final class j53 {
    public final int a;
    public final ByteBuffer b;

    public j53(int type, ByteBuffer payload) {
        this.a = type;
        this.b = payload;
    }
}
