package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.container.ObuParser;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Media3's Assertions under the name the decompiled files use. */
public final class i81 {
    private i81() {
    }

    /** Assertions.checkState: throws IllegalStateException when the expression is false. */
    public static void J(boolean expression) {
        Assertions.checkState(expression);
    }

    /**
     * Guava's Preconditions.checkPositionIndex: IndexOutOfBoundsException unless
     * 0 <= index <= size.
     */
    public static int G(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    /** Assertions.checkArgument with a message: IllegalArgumentException when the expression is false. */
    public static void v(String message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }

    /** Assertions.checkArgument: IllegalArgumentException when the expression is false. */
    public static void w(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** ObuParser.split: the AV1 OBUs of sample, each as a j53 (type, payload). */
    public static ArrayList<j53> v0(ByteBuffer sample) {
        ArrayList<j53> units = new ArrayList<>();
        for (ObuParser.Obu obu : ObuParser.split(sample)) {
            units.add(new j53(obu.type, obu.payload));
        }
        return units;
    }

    /**
     * Reads an unsigned LEB128 value (the AV1 metadata type, for one) from buffer's position and
     * moves past it; at most 8 bytes are read.
     */
    public static int c0(ByteBuffer buffer) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            int b = buffer.get() & 0xFF;
            value |= (long) (b & 0x7F) << (i * 7);
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return (int) value;
    }

    /** Keeps the screen on while the live player plays (PlayerOverlayUi.keepScreenOn). */
    public static void f(fm3 state, androidx.compose.runtime.Composer composer, int changed) {
        PlayerOverlayUi.keepScreenOn(state, composer, changed);
    }
}
