package unnamed;

import androidx.media3.common.util.Assertions;

/** Media3's Assertions under the name the decompiled files use. */
public final class i81 {
    private i81() {
    }

    /** Assertions.checkState: throws IllegalStateException when the expression is false. */
    public static void J(boolean expression) {
        Assertions.checkState(expression);
    }
}
