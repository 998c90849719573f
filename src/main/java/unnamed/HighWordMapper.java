/*
 * Applies the wrapped function to the high 32-bit half of a packed long and packs the int result
 * back into the high half, leaving the low half zero.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HighWordMapper extends Lambda implements SuspendFunction {
    public final pj1 inner;
    public final byte mode;

    public HighWordMapper(pj1 inner, byte mode) {
        super(1);
        this.mode = mode;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object obj) {
        pj1 suspendFunction = this.inner;
        switch (this.mode) {
            case 0: {
                // Example: bits 0x0000000500000007 give inner the input 5; if it returns 6, the
                // result is 0x0000000600000000.
                long packed = (long) ((Number) suspendFunction.invoke(Integer.valueOf((int) (((PackedLong) obj).bits >> 32)))).intValue() << 32;
                return new PackedResult(packed);
            }
            default: {
                long packed = (long) ((Number) suspendFunction.invoke(Integer.valueOf((int) (((PackedLong) obj).bits >> 32)))).intValue() << 32;
                return new PackedResult(packed);
            }
        }
    }
}
